// Stand-in for Fragmentation (me.yokeyword:fragmentationx), which no registry here serves: the fragment side
// of the stack, as the app's callers use it (a fragment handed to loadRootFragment/start/replaceFragment).
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    /** Launch modes of start(fragment, mode). */
    int STANDARD = 0;
    int SINGLETOP = 1;
    int SINGLETASK = 2;

    /**
     * Back pressed while this fragment is on top of its stack.
     *
     * @return true when the fragment consumed the event
     */
    boolean onBackPressedSupport();
}
