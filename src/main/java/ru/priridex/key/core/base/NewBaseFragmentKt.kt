package ru.priridex.key.core.base
