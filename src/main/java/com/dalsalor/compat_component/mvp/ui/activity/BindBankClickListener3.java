/*
 * Serves two views of BindBankActActivity with one click listener class, choosing the behaviour
 * from the action code given at construction. Action 0 flips the agreement checkbox image and
 * flag, then re-evaluates the next button. Any other code fills the phone field from the stored
 * app phone and hides the login-phone hint. Both branches first report the click to the GrowingIO
 * agent.
 */
package com.dalsalor.compat_component.mvp.ui.activity;

import android.view.View;

import com.dalsalor.common.utils.AppParamsUtils;
import com.dalsalor.compat_component.R;
import com.growingio.android.sdk.autoburry.VdsAgent;

public final class BindBankClickListener3 implements View.OnClickListener {
    /**
     * This code picks the branch in onClick. 0 is the agreement toggle; every other value is the
     * phone fill.
     */
    public final int action;
    public final BindBankActActivity activity;

    public BindBankClickListener3(BindBankActActivity bindBankActActivity, int i) {
        this.action = i;
        this.activity = bindBankActActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        BindBankActActivity bindBankActActivity = this.activity;
        switch (i) {
            case 0:
                VdsAgent.lambdaOnClick(view);
                if (bindBankActActivity.agreementChecked) {
                    // The image is chosen from the state before the flip: a flag that is checked
                    // now is about to become unchecked, so the unselected image is shown.
                    bindBankActActivity.ok.setBackgroundResource(R.drawable.che_arraw_unsel);
                } else {
                    bindBankActActivity.ok.setBackgroundResource(R.drawable.che_arraw_sel);
                }
                bindBankActActivity.agreementChecked = !bindBankActActivity.agreementChecked;
                // This runs after the flag flips, so the button reflects the new agreement state.
                bindBankActActivity.updateNextButton();
                return;
            default:
                VdsAgent.lambdaOnClick(view);
                // Appending "" turns the value into a String, so a null phone would show as the
                // text "null".
                bindBankActActivity.phone.setText(AppParamsUtils.getPhone() + "");
                // INVISIBLE hides the hint but keeps its space in the layout.
                bindBankActActivity.loginphone.setVisibility(View.INVISIBLE);
                // The agent is told about the same visibility change that was just applied to the
                // view.
                VdsAgent.onSetViewVisibility(bindBankActActivity.loginphone, View.INVISIBLE);
                return;
        }
    }
}
