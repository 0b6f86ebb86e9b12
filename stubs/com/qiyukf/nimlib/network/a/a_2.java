// Stand-in for an internal type of the Qiyu customer-service SDK (NetEase Unicorn / NIM; obfuscated, kept under
// the name the app's code uses): only named by the app's dispatchers; the SDK is not here, so none is ever made.
package com.qiyukf.nimlib.network.a;

public class a_2 {
}
