/*
 * Declares a callback that hands an Activity to subclasses through attachActivity, plus a nested
 * BaseCallback adapter whose three deprecated methods have empty bodies and do nothing.
 */
package app.activity;

import base.BaseCallback;
import base.Result;

import android.app.Activity;

public abstract class ActivityCallback {
    public abstract void attachActivity(Activity activity);

    public static class ActivityCallbackAdapter extends BaseCallback<ActivityCallback> {
        @Deprecated
        public void setCount(int count) {
        }

        @Deprecated
        public void attachCallback(ActivityCallback callback) {
        }

        @Deprecated
        public void applyResult(Result result) {
        }
    }
}
