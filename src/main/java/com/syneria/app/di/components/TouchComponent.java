package com.syneria.app.di.components;

/**
 * Built on TouchHelperModule and TouchHelperCallbackModule. It fills no target.
 */
public interface TouchComponent {
}
