/*
 * Carries the content of a subscription pop-up as one immutable value: its texts, balance,
 * optional current tariff, offered tariff code and whether it can be closed.
 */
package ru.priridex.key.ui.menu.car.model

import ru.priridex.key.ui.menu.car.SubscribeTariffDialogFragment

data class PopupSubsWrapper(
        val popupId: String,
        val vin: String,
        val title: String,
        val text: String,
        val currentBalance: String,
        val currentTariff: SubscribeTariffDialogFragment.CurrentTariffData?,
        val tariffCodeForSubs: String, // тариф для подписки поп-апа
        val isClosable: Boolean
)
