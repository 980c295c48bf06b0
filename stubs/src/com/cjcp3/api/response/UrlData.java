// Stand-in for the private com.cjcp3 remote-switch library, which no registry serves: the address data a check would return.
package com.cjcp3.api.response;

public class UrlData {
    private boolean dns_available;

    public void setDnsAvailable(boolean dns_available) {
        this.dns_available = dns_available;
    }
}
