// Stand-in for the AdColony SDK's AdColonyZone: the zone of a request that was not filled.
package com.adcolony.sdk;

public class AdColonyZone {

    AdColonyZone() {
    }
}
