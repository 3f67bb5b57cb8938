package com.elvetro.sdk;

import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * <p>Firebase Instance ID Service implementation.</p>
 */
public class FirebaseInstanceIdSvc extends FirebaseInstanceIdService {
}
