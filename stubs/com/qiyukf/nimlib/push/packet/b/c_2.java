// Stand-in for an internal of the Qiyu SDK (NIM; obfuscated, kept under the name the app's code uses): a
// message property packet, only passed around by the app's dispatchers; none is ever made here.
package com.qiyukf.nimlib.push.packet.b;

public class c_2 {
}
