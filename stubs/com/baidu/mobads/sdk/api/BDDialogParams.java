// Stand-in for the Baidu ad SDK's BDDialogParams: the download dialog's type and animation style.
package com.baidu.mobads.sdk.api;

public class BDDialogParams {
    private final int type;
    private final int animStyle;

    private BDDialogParams(int type, int animStyle) {
        this.type = type;
        this.animStyle = animStyle;
    }

    @Override
    public String toString() {
        return "type " + type + " anim " + animStyle;
    }

    public static class Builder {
        private int type;
        private int animStyle;

        public Builder setDlDialogType(int type) {
            this.type = type;
            return this;
        }

        public Builder setDlDialogAnimStyle(int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public BDDialogParams build() {
            return new BDDialogParams(type, animStyle);
        }
    }
}
