package com.bytedance.sdk.openadsdk;

import android.app.AlertDialog;
import android.content.Context;

/** Stand-in (see TTAdSdk): the dialog in which the user says why an ad is unwanted. */
public class TTAdDislike {
    static final String[] REASONS = {"Not interested", "Seen it too often", "Misleading"};
    private final Context context;
    private DislikeInteractionCallback callback;

    TTAdDislike(Context context) {
        this.context = context;
    }

    public void setDislikeInteractionCallback(DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        new AlertDialog.Builder(context)
                .setTitle("Why hide this ad?")
                .setItems(REASONS, (d, which) -> callback.onSelected(which, REASONS[which]))
                .setOnCancelListener(d -> callback.onCancel())
                .show();
    }

    public interface DislikeInteractionCallback {
        void onSelected(int position, String value);

        void onCancel();

        void onRefuse();
    }
}
