// Stand-in for the MSA OAID SDK's IdSupplier: the device identifiers the SDK hands out (the app reads the OAID).
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}
