// Stand-in for Fragmentation (me.yokeyword:fragmentationx), which no registry here serves: the base fragment
// of a stack. start, pop, replaceFragment and findFragment run as androidx fragment transactions on the
// manager that holds this fragment (see SupportHelper).
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SupportFragment extends Fragment implements ISupportFragment {
    /** The activity this fragment is attached to (set in onAttach). */
    protected FragmentActivity _mActivity;
    /** Set by startForResult on the started fragment: who hears of its closing, and under which code. */
    private SupportFragment resultTarget;
    private int resultRequestCode;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) getActivity();
    }

    /** Opens a fragment over this one, in this fragment's container. */
    public void start(ISupportFragment toFragment) {
        SupportHelper.start(getParentFragmentManager(), getId(), toFragment);
    }

    /** As start, and this fragment's onFragmentResult runs with requestCode when that one is closed. */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        if (toFragment instanceof SupportFragment) {
            ((SupportFragment) toFragment).resultTarget = this;
            ((SupportFragment) toFragment).resultRequestCode = requestCode;
        }
        start(toFragment);
    }

    /** A fragment started by startForResult was closed; no result was set, so resultCode is 0 (canceled). */
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (resultTarget != null && isRemoving()) {
            resultTarget.onFragmentResult(resultRequestCode, Activity.RESULT_CANCELED, null);
        }
    }

    /** Closes the top fragment of this fragment's stack. */
    public void pop() {
        SupportHelper.pop(getParentFragmentManager());
    }

    /** Puts a fragment in place of this one, in the same container. */
    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        SupportHelper.replace(getParentFragmentManager(), getId(), toFragment, addToBackStack);
    }

    /** As the app calls it: replaces this fragment without a back stack entry. */
    public void replaceFragment(ISupportFragment toFragment) {
        replaceFragment(toFragment, false);
    }

    /** The fragment of that class in this fragment's stack, or null. */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.find(getParentFragmentManager(), fragmentClass);
    }

    /** Not consumed: the activity pops the stack or finishes. */
    @Override
    public boolean onBackPressedSupport() {
        return false;
    }
}
