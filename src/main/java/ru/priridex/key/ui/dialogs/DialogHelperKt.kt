package ru.priridex.key.ui.dialogs
