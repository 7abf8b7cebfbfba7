/*
 * Inflates the phone sign-in layout. Send-code shows the host's progress dialog and asks
 * UserManager for a code, and the result goes to a MultiCallback of kind 11. Login first needs the
 * agreement box ticked, else the terms tip is shown. Its callback closes the dialog, shows a
 * toast, and on success pops the back stack. The countdown state is reached through the static
 * accessors, and onDestroyView drops any pending run. The host must be a BaseNoModelActivity.
 */
package com.valtaza.usersysui.lib.base;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.databinding.DialogUsuTermPrivacyTipBinding;
import com.valtaza.usersysui.lib.databinding.FragmentUsuPhoneLogin1Binding;

import app.callback.MultiCallback;
import flc.ast.R;
import stark.common.basic.base.BaseNoModelActivity;

/**
 * Phone sign-in: sends a code to the phone (a countdown then holds the send text back), and signs in
 * with it once the agreement box is ticked (unticked, the terms tip asks first). Shown over a screen
 * of the app, it closes once signed in.
 */
public class BasePhoneCodeFragment extends Fragment {

    private FragmentUsuPhoneLogin1Binding mDataBinding;
    private TextView sendCodeView;
    /**
     * This holds the seconds left and must be set through setCountdownSeconds before countdownTask
     * is posted.
     */
    private int countdownSeconds;
    /**
     * The handler runs on the main looper, so countdownTask may touch sendCodeView.
     */
    private final Handler countdownHandler = new Handler(Looper.getMainLooper());
    /**
     * Each run shows the count, lowers it and posts itself again after 1000 ms; at zero it enables
     * the view and restores the get-code text. Starting at 3, it shows 3, 2 and 1 a second apart,
     * and a second after that the text comes back.
     */
    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            if (countdownSeconds > 0) {
                sendCodeView.setText(getString(R.string.usu_countdown, countdownSeconds));
                countdownSeconds--;
                countdownHandler.postDelayed(this, 1000);
            } else {
                sendCodeView.setEnabled(true);
                sendCodeView.setText(R.string.usu_get_code);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_usu_phone_login1, container, false);
        // sendCodeView is kept in a field so countdownTask and getSendCodeView can reach it.
        sendCodeView = mDataBinding.tvGetCode;
        sendCodeView.setOnClickListener(v -> {
            showDialog();
            UserModule.userManager().sendCode(mDataBinding.etPhone.getText().toString(), new MultiCallback(this, 11));
        });
        mDataBinding.btnLogin.setOnClickListener(v -> {
            // With the box unticked, no request is made; the tip asks first.
            if (!mDataBinding.cbAgreement.isChecked()) {
                showTermTip();
                return;
            }
            showDialog();
            UserModule.userManager().login(mDataBinding.etPhone.getText().toString(),
                    mDataBinding.etCode.getText().toString(), (code, msg, user) -> {
                        dismissDialog();
                        if (user == null) {
                            ToastUtils.showShort(msg);
                            return;
                        }
                        ToastUtils.showShort(R.string.usu_login_success);
                        // Popping the back stack removes this fragment when it was added with
                        // addToBackStack, as UserCenterActivity does.
                        getParentFragmentManager().popBackStack();
                    });
        });
        return mDataBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A pending countdownTask would otherwise keep touching sendCodeView after the view is
        // gone; removing it ends the chain.
        countdownHandler.removeCallbacks(countdownTask);
    }

    private void showTermTip() {
        DialogUsuTermPrivacyTipBinding tip = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.dialog_usu_term_privacy_tip, null, false);
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(tip.getRoot());
        // "Let see" only closes the tip. Agree ticks the box and repeats the login click, which
        // now passes the check, so sign-in goes on without a second tap.
        tip.tvLetSee.setOnClickListener(v -> dialog.dismiss());
        tip.tvAgree.setOnClickListener(v -> {
            dialog.dismiss();
            mDataBinding.cbAgreement.setChecked(true);
            mDataBinding.btnLogin.performClick();
        });
        dialog.show();
    }

    /**
     * The cast throws ClassCastException if the host is not a BaseNoModelActivity; dismissDialog
     * has the same need.
     */
    private void showDialog() {
        ((BaseNoModelActivity<?>) requireActivity()).showDialog(getString(R.string.usu_requesting));
    }

    public void dismissDialog() {
        ((BaseNoModelActivity<?>) requireActivity()).dismissDialog();
    }

    /**
     * countdownTask runs only when posted to getCountdownHandler. Set the seconds first, because a
     * run that finds zero restores the send text at once.
     */
    public static void setCountdownSeconds(BasePhoneCodeFragment fragment, int seconds) {
        fragment.countdownSeconds = seconds;
    }

    public static View getSendCodeView(BasePhoneCodeFragment fragment) {
        return fragment.sendCodeView;
    }

    public static Handler getCountdownHandler(BasePhoneCodeFragment fragment) {
        return fragment.countdownHandler;
    }

    public static Runnable getCountdownTask(BasePhoneCodeFragment fragment) {
        return fragment.countdownTask;
    }
}
