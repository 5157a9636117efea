/*
 * Second signup step, prefilled with the first and last names that the host SignupActivity holds.
 * Next trims both fields and reports through the host's message callback when either is empty;
 * otherwise it stores both on the host and shows the third step. Back shows the phone step again
 * without storing the fields. Each change of step replaces the fragment in the same container,
 * using a fresh bundle that carries the grey background color.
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

import com.brilatra.cosmocare.Activities.SignupActivity;
import com.brilatra.cosmocare.R;

/**
 * Second signup step. The user enters a first and last name; Back returns to the phone number.
 */
public class SignupPhase2Fragment extends Fragment {

    /**
     * Bundle key for the background color resource id, the same key the other phases read.
     */
    public static final String sARGUMENT_COLOR = "backgroundColor";

    public interface OnShowErrorInterface {
        void showInSnacktoast(String message);
    }
    OnShowErrorInterface showErrorInterface;

    SignupActivity signupActivity;
    EditText firstNameInput;
    EditText lastNameInput;
    Button back2;
    Button next2;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement OnShowErrorInterface and be a SignupActivity, or these casts
        // throw ClassCastException at attach.
        showErrorInterface = (OnShowErrorInterface) activity;
        signupActivity = (SignupActivity) activity;
    }

    public static SignupPhase2Fragment newInstance(Bundle arguments) {
        SignupPhase2Fragment fragment = new SignupPhase2Fragment();
        if (arguments != null) {
            fragment.setArguments(arguments);
        }
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.signup_phase2_fragment, container, false);
        // Requires arguments with a color resource id under sARGUMENT_COLOR, which colorArguments
        // and the first step both supply.
        view.setBackgroundColor(getResources().getColor(getArguments().getInt(sARGUMENT_COLOR)));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        firstNameInput = getView().findViewById(R.id.signup_first_name);
        lastNameInput = getView().findViewById(R.id.signup_last_name);
        back2 = getView().findViewById(R.id.back2);
        next2 = getView().findViewById(R.id.next2);
        // Values come from the host because each visit builds a new fragment; names survive going
        // forward and back only once a Next has stored them.
        firstNameInput.setText(signupActivity.getUserFirstName());
        lastNameInput.setText(signupActivity.getUserLastName());

        back2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing typed here is stored on the host before the phone step replaces this
                // one.
                showPhase(SignupPhase1Fragment.newInstance(colorArguments()));
            }
        });

        next2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String firstName = String.valueOf(firstNameInput.getText()).trim();
                String lastName = String.valueOf(lastNameInput.getText()).trim();
                // A name made only of spaces trims to empty and is rejected the same way as a
                // blank one.
                if (firstName.isEmpty() || lastName.isEmpty()) {
                    showErrorInterface.showInSnacktoast("Enter your first and last name");
                    return;
                }
                signupActivity.setUserFirstName(firstName);
                signupActivity.setUserLastName(lastName);
                showPhase(SignupPhase3Fragment.newInstance(colorArguments()));
            }
        });
    }

    /**
     * A new bundle per call gives each fragment its own arguments object.
     */
    private Bundle colorArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt(sARGUMENT_COLOR, R.color.grey_200);
        return bundle;
    }

    /**
     * The transaction is not added to the back stack, so the system Back key does not step between
     * phases.
     */
    private void showPhase(Fragment phase) {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.signup_scroll_view, phase)
                .commit();
    }
}
