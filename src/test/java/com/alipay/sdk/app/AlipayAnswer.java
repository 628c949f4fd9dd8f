package com.alipay.sdk.app;

/** Makes the Alipay stand-in answer paid ("9000"), as a payer would, or unpaid again. */
public final class AlipayAnswer {

    private AlipayAnswer() {
    }

    public static void paid(boolean paid) {
        PayTask.resultStatus = paid ? "9000" : PayTask.UNPAID;
    }
}
