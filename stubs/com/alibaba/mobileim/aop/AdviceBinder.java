/*
 * Stand-in for the Alibaba IM SDK (IM service, not rebuilt here): keeps the app's customisation
 * class for each pointcut; the IM's screens make one when they open.
 */
package com.alibaba.mobileim.aop;

import java.util.EnumMap;
import java.util.Map;

public final class AdviceBinder {

    private static final Map<PointCutEnum, Class<?>> ADVICES = new EnumMap<>(PointCutEnum.class);

    private AdviceBinder() {
    }

    public static synchronized void bindAdvice(PointCutEnum pointCut, Class<?> advice) {
        ADVICES.put(pointCut, advice);
    }

    public static synchronized Class<?> getAdvice(PointCutEnum pointCut) {
        return ADVICES.get(pointCut);
    }

    /** A new instance of the class bound to the pointcut, or null when none is bound. */
    public static Object newAdvice(PointCutEnum pointCut) {
        Class<?> advice = getAdvice(pointCut);
        try {
            return advice == null ? null : advice.newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new IllegalStateException("can't make " + advice, e);
        }
    }
}
