// Stand-in for Fragmentation (me.yokeyword:fragmentationx), which no registry here serves: the activity side
// of the stack.
package me.yokeyword.fragmentation;

public interface ISupportActivity {
    /** Back pressed: the top fragment may consume it, else the stack pops, else the activity finishes. */
    void onBackPressedSupport();
}
