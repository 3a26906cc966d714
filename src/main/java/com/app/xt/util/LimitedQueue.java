/*
 * A bounded first-in first-out queue whose offer, once the queue is full, discards the oldest
 * element so the new one always fits.
 */
package com.app.xt.util;

import java.util.concurrent.LinkedBlockingQueue;

import org.jetbrains.annotations.NotNull;

public class LimitedQueue<E> extends LinkedBlockingQueue<E> {
    private static final long serialVersionUID = -5748798311137647565L;
    /**
     * 定义一个需要限制的队列大小变量
     */
    public int maxSize;

    /**
     * 构造去调用父类的有参构造方法
     *
     */
    public LimitedQueue(int maxSize) {
        super(maxSize);
        this.maxSize = maxSize;
    }

    /**
     * 本方法用来控制队列长度
     */
    @Override
    public synchronized boolean offer(@NotNull E e) {
        try {
            // With maxSize 3 and three elements queued, poll drops the head first, so put finds
            // room instead of blocking and the size stays 3.
            if (size() >= maxSize) {
                poll();
            }
            put(e);
            return true;
        } catch (InterruptedException e1) {
            // Restores the interrupt flag and reports the element as not added.
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
