package ru.priridex.key.ui.dialogs

/**
 * Card scheme choice before payment; the functions run for MasterCard, Visa and Mir, in that
 * order of the buttons.
 */
class DialogBankCardPay(param: List<() -> Unit>) :
    SimpleFragmentDialog("BANK_CARD_PAY", null, null, null, param, null, null) {
    constructor() : this(emptyList())
}
