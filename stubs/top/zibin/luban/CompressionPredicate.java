/*
 * Stand-in for Luban's CompressionPredicate (top.zibin.luban): says which files to compress.
 */
package top.zibin.luban;

public interface CompressionPredicate {

    /**
     * True to compress the file at path; false hands it back as it is.
     */
    boolean apply(String path);
}
