/*
 * View type ids AddContactsAdapter uses for its two row layouts.
 */
@file:JvmName("AddContactsAdapterKt")

package ru.priridex.key.ui.menu.car.settings.sos.adapter

const val VIEW_TYPE_CONTACT = 1
const val VIEW_TYPE_EMPTY = 2
