// Stand-in for Fragmentation (me.yokeyword:fragmentationx), which no registry here serves: the base activity
// of a fragment stack. loadRootFragment, start, pop, findFragment and back handling run as androidx fragment
// transactions (see SupportHelper).
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

public class SupportActivity extends AppCompatActivity implements ISupportActivity {

    /** Loads the root fragment of the stack into the container view. */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportHelper.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    /** Opens a fragment over the current top fragment, in the same container. */
    public void start(ISupportFragment toFragment) {
        Fragment top = SupportHelper.getTopFragment(getSupportFragmentManager(), 0);
        SupportHelper.start(getSupportFragmentManager(), top == null ? android.R.id.content : top.getId(), toFragment);
    }

    /** Closes the top fragment of the stack. */
    public void pop() {
        SupportHelper.pop(getSupportFragmentManager());
    }

    /** The fragment of that class in this activity's stack, or null. */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportHelper.find(getSupportFragmentManager(), fragmentClass);
    }

    /** The fragment on top of the stack, or null. */
    public ISupportFragment getTopFragment() {
        return (ISupportFragment) SupportHelper.getTopFragment(getSupportFragmentManager(), 0);
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }

    /**
     * The top fragment gets the event first; otherwise a stack above its root pops, and a stack of one (or none)
     * finishes the activity.
     */
    @Override
    public void onBackPressedSupport() {
        if (SupportHelper.dispatchBack(SupportHelper.getTopFragment(getSupportFragmentManager(), 0))) {
            return;
        }
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
