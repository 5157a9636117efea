/*
 * First signup step: a phone input prefilled from the host SignupActivity, which holds the entered
 * values across all steps. On Next the trimmed number must pass Login.isValidPhoneNumber, and an
 * invalid one is reported through the host's message callback while this step stays shown. A valid
 * number is stored on the host and passed to its availability check, and then the names step
 * replaces this one in the same container with a grey background.
 */
package com.brilatra.cosmocare.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brilatra.cosmocare.Activities.Login;
import com.brilatra.cosmocare.Activities.SignupActivity;
import com.brilatra.cosmocare.R;

/**
 * First signup step. The user enters a phone number, which is checked against existing accounts
 * before the names step opens.
 */
public class SignupPhase1Fragment extends Fragment {

    /**
     * Bundle key for the background color resource id, the same key the other phases read.
     */
    public static final String sARGUMENT_COLOR = "backgroundColor";

    public interface OnShowErrorInterface {
        void showInSnacktoast(String message);
    }
    OnShowErrorInterface showErrorInterface;

    SignupActivity signupActivity;
    EditText phoneNumberInput;
    Button next1;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must both implement OnShowErrorInterface and be a SignupActivity; any other
        // activity makes these casts throw ClassCastException when the fragment attaches.
        showErrorInterface = (OnShowErrorInterface) activity;
        signupActivity = (SignupActivity) activity;
    }

    public static SignupPhase1Fragment newInstance(Bundle arguments) {
        SignupPhase1Fragment fragment = new SignupPhase1Fragment();
        if (arguments != null) {
            fragment.setArguments(arguments);
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.signup_phase1_fragment, container, false);
        // Requires arguments holding a color resource id under sARGUMENT_COLOR; newInstance with
        // null sets no arguments, so callers pass a bundle.
        view.setBackgroundColor(getResources().getColor(getArguments().getInt(sARGUMENT_COLOR)));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        phoneNumberInput = getView().findViewById(R.id.signup_phone_number);
        next1 = getView().findViewById(R.id.next1);
        // Steps are replaced rather than kept, so the number is read back from the host each time
        // this step is created.
        phoneNumberInput.setText(signupActivity.getUserPhoneNumber());

        next1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String.valueOf and trim turn the editable text into a plain string without
                // surrounding spaces before it is validated and stored.
                String phone = String.valueOf(phoneNumberInput.getText()).trim();
                if (!Login.isValidPhoneNumber(phone)) {
                    showErrorInterface.showInSnacktoast("Enter a valid phone number");
                    return;
                }
                signupActivity.setUserPhoneNumber(phone);
                signupActivity.checkMobileNumberAvailability(phone);

                Bundle bundle = new Bundle();
                bundle.putInt(sARGUMENT_COLOR, R.color.grey_200);
                // The replacement is not added to the back stack, so returning to this step goes
                // through the names step's own Back button.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.signup_scroll_view, SignupPhase2Fragment.newInstance(bundle))
                        .commit();
            }
        });
    }
}
