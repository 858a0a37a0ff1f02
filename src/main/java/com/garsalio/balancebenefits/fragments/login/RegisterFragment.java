package com.garsalio.balancebenefits.fragments.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garsalio.balancebenefits.R;
import com.garsalio.balancebenefits.activities.BaseAppCompatActivity;
import com.garsalio.balancebenefits.databinding.FragmentRegisterBinding;
import com.garsalio.balancebenefits.models.CompanyBenefitGroup;

import java.util.ArrayList;

/**
 * The register tab of the login screen. It shows one of the three register steps at a time and
 * holds what the steps collect until step 3 sends the registration.
 *
 * The steps are added to the same fragment manager as this fragment, in the container of its own
 * layout, and find it again through findFragmentById with the id of the pager that holds it (their
 * containerId). All three steps are created together, step 1 shown, so that step 3 is there to
 * receive the RefreshRegistrationFieldsEvent that step 1 posts; then they are only hidden and
 * shown, so going back keeps what was typed.
 */
public class RegisterFragment extends Fragment {

    private static final String STEP_TAG_PREFIX = "register_step_";

    private FragmentRegisterBinding binding;

    private String companyId;
    /**
     * The company id the server confirmed in step 1; companyId is the text as typed.
     */
    private int databaseCompanyId;
    private String tollFreeNumber;
    private ArrayList<CompanyBenefitGroup> companyBenefitGroups;
    private String firstName;
    private String lastName;
    private String email;
    private String password;
    private String ssn;
    private String zipcode;
    private String dob;
    private String phoneNumber;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRegisterBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Steps restored by the fragment manager get their containerId back; with none, step 1
        // is shown.
        boolean hasStep = false;
        for (int step = 1; step <= 3; step++) {
            Fragment fragment = getParentFragmentManager().findFragmentByTag(STEP_TAG_PREFIX + step);
            if (fragment != null) {
                setContainerId(fragment);
                hasStep = true;
            }
        }
        if (!hasStep) {
            FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
            for (int step = 1; step <= 3; step++) {
                Fragment fragment = newStep(step);
                setContainerId(fragment);
                transaction.add(R.id.register_steps_container, fragment, STEP_TAG_PREFIX + step);
                if (step != 1) {
                    transaction.hide(fragment);
                }
            }
            transaction.commit();
        }
    }

    /**
     * Shows step 1, 2 or 3 and hides the others.
     */
    public void goToStep(int step) {
        FragmentManager fragmentManager = getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        for (int i = 1; i <= 3; i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(STEP_TAG_PREFIX + i);
            if (i == step) {
                if (fragment == null) {
                    fragment = newStep(i);
                    setContainerId(fragment);
                    transaction.add(R.id.register_steps_container, fragment, STEP_TAG_PREFIX + i);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }

    private Fragment newStep(int step) {
        switch (step) {
            case 1:
                return new RegisterStep1Fragment();
            case 2:
                return new RegisterStep2Fragment();
            default:
                return new RegisterStep3Fragment();
        }
    }

    private void setContainerId(Fragment fragment) {
        // getId() is the id of the pager this fragment was added to.
        if (fragment instanceof RegisterStep1Fragment) {
            ((RegisterStep1Fragment) fragment).setContainerId(getId());
        } else if (fragment instanceof RegisterStep2Fragment) {
            ((RegisterStep2Fragment) fragment).setContainerId(getId());
        } else if (fragment instanceof RegisterStep3Fragment) {
            ((RegisterStep3Fragment) fragment).setContainerId(getId());
        }
    }

    public void showLoader() {
        if (getActivity() instanceof BaseAppCompatActivity) {
            ((BaseAppCompatActivity) getActivity()).showLoader();
        }
    }

    public void hideLoader() {
        if (getActivity() instanceof BaseAppCompatActivity) {
            ((BaseAppCompatActivity) getActivity()).hideLoader();
        }
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public int getDatabaseCompanyId() {
        return databaseCompanyId;
    }

    public void setDatabaseCompanyId(int databaseCompanyId) {
        this.databaseCompanyId = databaseCompanyId;
    }

    public String getTollFreeNumber() {
        return tollFreeNumber;
    }

    public void setTollFreeNumber(String tollFreeNumber) {
        this.tollFreeNumber = tollFreeNumber;
    }

    public ArrayList<CompanyBenefitGroup> getCompanyBenefitGroups() {
        return companyBenefitGroups;
    }

    public void setCompanyBenefitGroups(ArrayList<CompanyBenefitGroup> companyBenefitGroups) {
        this.companyBenefitGroups = companyBenefitGroups;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getSsn() {
        return ssn;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
