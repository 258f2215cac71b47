// Stand-in for Fragmentation (me.yokeyword:fragmentationx), which no registry here serves: the fragment
// transactions behind SupportActivity and SupportFragment, on androidx's FragmentManager.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

/**
 * Every stacked fragment is added under its class name as tag, as Fragmentation does, so findFragment(Class)
 * finds it and the back stack entry is named after it.
 */
public final class SupportHelper {
    private SupportHelper() {
    }

    static String tag(Object fragment) {
        return fragment.getClass().getName();
    }

    /** Puts the root of a stack into the container; it goes on the back stack, so the stack is never empty. */
    static void loadRoot(FragmentManager manager, int containerId, ISupportFragment to) {
        Fragment fragment = (Fragment) to;
        manager.beginTransaction()
                .add(containerId, fragment, tag(fragment))
                .addToBackStack(tag(fragment))
                .commitAllowingStateLoss();
    }

    /** Opens a fragment over the current top of the container: the top is hidden and stays on the stack. */
    static void start(FragmentManager manager, int containerId, ISupportFragment to) {
        Fragment fragment = (Fragment) to;
        Fragment top = getTopFragment(manager, containerId);
        FragmentTransaction transaction = manager.beginTransaction().add(containerId, fragment, tag(fragment));
        if (top != null && top != fragment) {
            transaction.hide(top);
        }
        transaction.addToBackStack(tag(fragment)).commitAllowingStateLoss();
    }

    /** Puts a fragment in place of the container's content; on the back stack only when asked. */
    static void replace(FragmentManager manager, int containerId, ISupportFragment to, boolean addToBackStack) {
        Fragment fragment = (Fragment) to;
        FragmentTransaction transaction = manager.beginTransaction().replace(containerId, fragment, tag(fragment));
        if (addToBackStack) {
            transaction.addToBackStack(tag(fragment));
        }
        transaction.commitAllowingStateLoss();
    }

    /** Removes the top of the stack; the fragment under it shows again. */
    static void pop(FragmentManager manager) {
        if (manager.getBackStackEntryCount() > 0 && !manager.isStateSaved()) {
            manager.popBackStack();
        }
    }

    /** The fragment of the given class on this manager's stack, the newest first, or null. */
    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T find(FragmentManager manager, Class<T> fragmentClass) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.getClass().getName().equals(fragmentClass.getName())) {
                return (T) fragment;
            }
        }
        return null;
    }

    /** The newest shown ISupportFragment of the manager (any container when containerId is 0), or null. */
    static Fragment getTopFragment(FragmentManager manager, int containerId) {
        List<Fragment> fragments = manager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof ISupportFragment && fragment.isAdded() && !fragment.isHidden()
                    && (containerId == 0 || fragment.getId() == containerId)) {
                return fragment;
            }
        }
        return null;
    }

    /** Offers back to the top fragment, its own children first; true when one of them consumed it. */
    static boolean dispatchBack(Fragment top) {
        if (top == null) {
            return false;
        }
        Fragment child = getTopFragment(top.getChildFragmentManager(), 0);
        if (dispatchBack(child)) {
            return true;
        }
        return ((ISupportFragment) top).onBackPressedSupport();
    }
}
