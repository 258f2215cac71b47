/*
 * Pairs a service name and content with a policy name and content: four read-only strings, all
 * null when unset.
 */
package com.talveren.greemall2.bean.response;

public class ServiceInfo {
    private String policyContent;
    private String policyName;
    private String serviceContent;
    private String serviceName;

    public String getPolicyContent() {
        return policyContent;
    }

    public String getPolicyName() {
        return policyName;
    }

    public String getServiceContent() {
        return serviceContent;
    }

    public String getServiceName() {
        return serviceName;
    }
}
