// Stand-in for Luban (top.zibin:Luban), which no registry here serves: the callbacks of launch(), on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    /** Compression begins. */
    void onStart();

    /** The compressed file (or the original one, when it was left as it is). */
    void onSuccess(File file);

    void onError(Throwable e);
}
