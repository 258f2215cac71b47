// Stand-in for Fragmentation (me.yokeyword:fragmentationx), which no registry here serves: the global
// configuration that the app installs at start (Fragmentation.builder().stackViewMode(..).debug(..).install()).
package me.yokeyword.fragmentation;

/**
 * Holds the settings of the fragment stack. The stack view (a floating debug bubble that lists the fragment
 * stack) is not drawn by this stand-in; the mode is kept and can be read back.
 */
public class Fragmentation {
    /** No stack view. */
    public static final int NONE = 0;
    /** Stack view shown on shaking the device. */
    public static final int SHAKE = 1;
    /** Stack view shown as a floating bubble. */
    public static final int BUBBLE = 2;

    private static volatile Fragmentation instance;

    private final boolean debug;
    private final int mode;

    Fragmentation(FragmentationBuilder builder) {
        debug = builder.debug;
        mode = debug ? builder.mode : NONE;
    }

    public static Fragmentation getDefault() {
        if (instance == null) {
            synchronized (Fragmentation.class) {
                if (instance == null) {
                    instance = new Fragmentation(new FragmentationBuilder());
                }
            }
        }
        return instance;
    }

    public static FragmentationBuilder builder() {
        return new FragmentationBuilder();
    }

    public boolean isDebug() {
        return debug;
    }

    public int getMode() {
        return mode;
    }

    public static class FragmentationBuilder {
        private boolean debug;
        private int mode;

        /** NONE, SHAKE or BUBBLE; only used while debug is on. */
        public FragmentationBuilder stackViewMode(int mode) {
            this.mode = mode;
            return this;
        }

        public FragmentationBuilder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /** Makes these settings the default and returns it. */
        public Fragmentation install() {
            synchronized (Fragmentation.class) {
                instance = new Fragmentation(this);
                return instance;
            }
        }
    }
}
