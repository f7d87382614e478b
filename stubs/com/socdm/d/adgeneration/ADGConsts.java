// Stand-in for the AdGeneration SDK: no ad server can be reached here.
package com.socdm.d.adgeneration;

public final class ADGConsts {
    public enum ADGErrorCode {
        NEED_CONNECTION,
        RECEIVED_FILLER,
        NO_AD,
        UNKNOWN
    }

    private ADGConsts() {
    }
}
