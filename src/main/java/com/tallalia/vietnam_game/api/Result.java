/*
 * A generic, serializable response envelope whose toString labels m, c and d as message, code and
 * data, with d rendered as JSON.
 */
package com.tallalia.vietnam_game.api;

import com.tallalia.vietnam_game.utils.GsonUtils;

import java.io.Serializable;

public class Result<T> implements Serializable {

    public String m;
    public int c;
    public float comsume;
    public T d;

    /**
     * Only 200 counts here, while BaseObserver1 also treats 201 as success.
     */
    public boolean isSuccessful(){
        return c==200;
    }
    @Override
    public String toString() {
        return "Result{" +
                "message='" + m + '\'' +
                ", code=" + c +
                ", data=" + GsonUtils.beanToJSONString(d) +
                '}';
    }
}
