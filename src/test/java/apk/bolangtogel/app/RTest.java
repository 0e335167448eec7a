/*
 * Runs aapt to dump the resources of target/app.ap_, then asserts that each constant in R's nested
 * classes appears there as a value line with the same hex id, type and name.
 */
package apk.bolangtogel.app;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Scanner;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdNamesItsResourceInThePackedApp() throws Exception {
        Process aapt = new ProcessBuilder("aapt", "dump", "resources", "target/app.ap_").start();
        // The \\A delimiter makes next() return the whole output as one token.
        String dump = new Scanner(aapt.getInputStream()).useDelimiter("\\A").next();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String typeName = type.getSimpleName();
            for (Field field : type.getFields()) {
                // Style fields spell dots as underscores, so they are mapped back.
                String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
                // a value line of the dump, not a "spec resource" line
                String entry = String.format("\n        resource 0x%08x apk.bolangtogel.app:%s/%s: ", field.getInt(null), typeName, name);
                assertTrue(entry.trim(), dump.contains(entry));
            }
        }
    }
}
