/*
 * Builds a JUnit 3 suite of the four list and hash table test classes. After each class is added,
 * it resets the counter Item uses to number new instances.
 */
package unit_tests;

import junit.framework.Test;
import junit.framework.TestSuite;

public class AllTests {
    public static Test suite() {
        TestSuite suite = new TestSuite(AllTests.class.getName());
        suite.addTestSuite(DListTest.class); Item.resetID();
        suite.addTestSuite(SListTest.class); Item.resetID();
        suite.addTestSuite(DHashTableTest.class); Item.resetID();
        suite.addTestSuite(SHashTableTest.class);
        return suite;
    }
}
