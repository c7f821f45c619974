/*
 * Forwards each selected threeten LocalDate to a shared Listener along with the source id fixed at
 * construction, so one Listener can serve many bound sources by switching on that id.
 */
package com.belremex.cccone.generated.callback;

public final class OnDateSelectedListener implements com.belremex.cccone.views.workFile.photoDetail.controller.OnDateSelectedListener {
    final Listener mListener;
    final int mSourceId;

    public interface Listener {
        void _internalCallbackOnDateSelected(int sourceId, org.threeten.bp.LocalDate date);
    }
    public OnDateSelectedListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onDateSelected(org.threeten.bp.LocalDate date) {
        this.mListener._internalCallbackOnDateSelected(this.mSourceId, date);
    }
}
