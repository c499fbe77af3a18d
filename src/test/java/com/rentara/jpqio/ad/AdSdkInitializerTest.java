/*
 * Under plain JUnit no App.onCreate runs, so asking for the ad manager before
 * AdSdkInitializer.init must throw.
 */
package com.rentara.jpqio.ad;

import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class AdSdkInitializerTest {

    @Test
    public void getAdManagerBeforeInitThrows() {
        assertThrows(RuntimeException.class, AdSdkInitializer::getAdManager);
    }
}
