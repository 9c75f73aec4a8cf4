package ru.alneria.sdk.directory

import ru.alneria.sdk.NativeObject

/**
 * Search suggest.
 * See [SuggestHandler].
 */
class Suggest(nativePtr: Long) : NativeObject(nativePtr) {
    /**
     * Action handler.
     *
     * @return handler that will be called on action.
     */
    val handler: SuggestHandler
        get() = _handler()

    /**
     * Type of suggest.
     * Used to allow integrator to place on map different marker icons depending on suggest type.
     *
     * @return type of suggest.
     *
     * @see Suggest
     */
    val suggestedType: SuggestedType
        get() = _suggestedType()

    /**
     * Suggest title with highlighting.
     *
     * @return value with highlighting.
     */
    val title: MarkedUpText
        get() = _title()

    /**
     * Suggest subtitle with highlighting.
     *
     * @return value with highlighting.
     */
    val subtitle: MarkedUpText
        get() = _subtitle()

    /**
     * Every property getter calls into native code on each access, so nothing is cached on the
     * Kotlin side.
     */
    private external fun _handler(): SuggestHandler

    private external fun _subtitle(): MarkedUpText

    /**
     * Callers use this type to choose a marker icon, so a type added to SuggestedType must also be
     * handled by them.
     */
    private external fun _suggestedType(): SuggestedType

    private external fun _title(): MarkedUpText

    companion object;
}
