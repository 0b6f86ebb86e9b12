// Stand-in for the MSA OAID SDK's IIdentifierListener: the answer of MdidSdkHelper.InitSdk, with the supplier of
// the identifiers when the device supports them.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier idSupplier);
}
