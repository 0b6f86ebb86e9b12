package app.gms.availability;

import app.gms.availability.m_2;
import app.gms.availability.n_2;

public final class GoogleSignatures{

    public final static CertificateHash[] knownSignatures = new CertificateHash[]{
            new m_2(CertificateHash.toBytes("")),
            new n_2(CertificateHash.toBytes(""))
    };
}
