/*
 * Wraps the port from the service locator, so callers can build the client with no arguments and
 * optionally point it at another server before calling. Each service method forwards its arguments
 * unchanged to the wrapped port, so results and RemoteExceptions come straight from it.
 */
package svc.webService.proxy;

import svc.webService.SVCService_Port;
import svc.webService.SVCService_ServiceLocator;
import svc.webService.beans.CAListResponse;
import svc.webService.beans.WS_AC;
import svc.webService.beans.WS_LCR;

public class SVCServiceProxy implements SVCService_Port {
    /**
     * Set once in the constructor and never reassigned, so every call and setEndpoint act on the
     * same port object.
     */
    private SVCService_Port sVCService_Port;

    /**
     * A ServiceException from the locator becomes an unchecked IllegalStateException, so the
     * constructor declares no checked exception.
     */
    public SVCServiceProxy() {
        try {
            sVCService_Port = new SVCService_ServiceLocator().getSVCServicePort();
        }
        catch (javax.xml.rpc.ServiceException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The cast succeeds only if the locator's port implements javax.xml.rpc.Stub, as the Axis
     * client Stub does; the new address applies to the calls made after it.
     */
    public void setEndpoint(String endpoint) {
        ((javax.xml.rpc.Stub) sVCService_Port)._setProperty(javax.xml.rpc.Stub.ENDPOINT_ADDRESS_PROPERTY, endpoint);
    }

    public WS_LCR[] getLastCRL(String dnAC) throws java.rmi.RemoteException {
        return sVCService_Port.getLastCRL(dnAC);
    }

    public WS_LCR[] getListCRLFileFromCA(String dnAC, String date1, String date2) throws java.rmi.RemoteException {
        return sVCService_Port.getListCRLFileFromCA(dnAC, date1, date2);
    }

    public WS_AC getCa(String dnAC) throws java.rmi.RemoteException {
        return sVCService_Port.getCa(dnAC);
    }

    public WS_AC[] getAllCAFromTrustDomain(String tdomain) throws java.rmi.RemoteException {
        return sVCService_Port.getAllCAFromTrustDomain(tdomain);
    }

    public WS_AC[] getAllCA() throws java.rmi.RemoteException {
        return sVCService_Port.getAllCA();
    }

    public CAListResponse getTermCAList(String domain, String pv) throws java.rmi.RemoteException {
        return sVCService_Port.getTermCAList(domain, pv);
    }

    public WS_LCR getNewCRL() throws java.rmi.RemoteException {
        return sVCService_Port.getNewCRL();
    }
}
