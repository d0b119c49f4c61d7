/*
 * Logger handler that passes each message to Gdx.app under the tag Breadcrumb. For exceptions it
 * passes only getMessage(), with no stack trace.
 */
package com.galtara.popper.services;

import com.badlogic.gdx.Gdx;

final class BreadcrumbLogger implements Logger.Handler
{
	@Override
	public void log(String message)
	{
		Gdx.app.a("Breadcrumb", message);
	}

	@Override
	public void logException(Throwable exception)
	{
		Gdx.app.a("Breadcrumb", exception.getMessage());
	}
}
