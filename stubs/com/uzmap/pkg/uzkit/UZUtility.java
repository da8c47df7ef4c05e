/*
 * Stand-in of the APICloud engine, the host program that loads modules; not its real code.
 */
package com.uzmap.pkg.uzkit;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class UZUtility {
    /** Opens the file at path. */
    public static InputStream guessInputStream(String path) throws IOException {
        return new FileInputStream(path);
    }
}
