/*
 * A list item with no data; its class alone makes the adapter show the attach-button view.
 */
package ru.priridex.key.ui.sos.verification.adapter;

import ru.priridex.key.ui.base.adapter.BaseAVM;

public class AttachPhotoAVM extends BaseAVM {
}
