/*
 * Wraps the activity as a (Shareable) -> Unit function that forwards each call to
 * onOpenButtonClicked.
 */
package filemaster.file.manager.explorer.newui.activity

import filemaster.file.manager.explorer.model.Shareable

internal class OpenButtonClickFunction(private val receiver: HotspotTransferAcbActivity) :
    Function1<Shareable, Unit> {
    override fun invoke(p0: Shareable) {
        receiver.onOpenButtonClicked(p0)
    }
}
