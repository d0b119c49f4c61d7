/*
 * A callback that receives a result with a success flag, as ImageListener does.
 */
package com.galtara.util;

public interface ResultCallback<T> {
	void onComplete(T result, boolean success);
}
