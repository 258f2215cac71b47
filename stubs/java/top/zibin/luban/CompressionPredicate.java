// Stand-in for Luban (top.zibin:Luban), which no registry here serves: decides which files get compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    /** False leaves the file at path as it is. */
    boolean apply(String path);
}
