// Stand-in for com.elvetro.sdk.event.Path (vendor SDK without a registry package): the event paths the app observes.
package com.elvetro.sdk.event;

public enum Path {
    USER
}
