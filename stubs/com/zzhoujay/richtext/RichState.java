// Stand-in for RichText (com.zzhoujay.richtext.RichState), not served by any registry here.
package com.zzhoujay.richtext;

public enum RichState {
    ready,
    loading,
    loaded
}
