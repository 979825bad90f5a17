/*
 * JUnit 3 tests, one per port operation, that each get a stub from SVCService_ServiceLocator at
 * its default localhost address, give it a one-minute timeout and call one operation. A test fails
 * when stub creation throws, when the stub is null, or when the remote call throws, so a server
 * must be reachable at that address. The operations get empty strings wherever they take
 * arguments.
 */
package svc.webService;

import junit.framework.TestCase;

import svc.webService.beans.CAListResponse;
import svc.webService.beans.WS_AC;
import svc.webService.beans.WS_LCR;

public class SVCService_ServiceTestCase extends TestCase {
    public SVCService_ServiceTestCase(String name) {
        super(name);
    }

    /**
     * Calls getAllCA, which takes no arguments.
     */
    public void test1SVCServicePortGetAllCA() throws Exception {
        SVCServiceBindingStub binding;
        try {
            // The cast to the concrete stub class gives access to setTimeout, which the
            // SVCService_Port interface does not declare.
            binding = (SVCServiceBindingStub)
                          new SVCService_ServiceLocator().getSVCServicePort();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            // The linked cause's stack trace is printed because the AssertionFailedError that
            // follows carries only the exception's text.
            if(jre.getLinkedCause()!=null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);
        }
        // Needed because getSVCServicePort returns null, not an exception, when Axis fails to
        // build the stub.
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        WS_AC[] value = null;
		value = binding.getAllCA();
        // TBD - validate results
    }

    /**
     * Queries CAs for a trust domain.
     */
    public void test2SVCServicePortGetAllCAFromTrustDomain() throws Exception {
        SVCServiceBindingStub binding;
        try {
            binding = (SVCServiceBindingStub)
                          new SVCService_ServiceLocator().getSVCServicePort();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if(jre.getLinkedCause()!=null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);
        }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        WS_AC[] value = null;
		// An empty trust domain name is sent.
		value = binding.getAllCAFromTrustDomain(new String());
        // TBD - validate results
    }

    /**
     * Looks up a single CA by DN.
     */
    public void test3SVCServicePortGetCa() throws Exception {
        SVCServiceBindingStub binding;
        try {
            binding = (SVCServiceBindingStub)
                          new SVCService_ServiceLocator().getSVCServicePort();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if(jre.getLinkedCause()!=null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);
        }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        WS_AC value = null;
		// An empty DN is sent; whatever the service returns for it, null included, is accepted.
		value = binding.getCa(new String());
        // TBD - validate results
    }

    /**
     * Asks for the latest CRL of a CA.
     */
    public void test4SVCServicePortGetLastCRL() throws Exception {
        SVCServiceBindingStub binding;
        try {
            binding = (SVCServiceBindingStub)
                          new SVCService_ServiceLocator().getSVCServicePort();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if(jre.getLinkedCause()!=null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);
        }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        WS_LCR[] value = null;
		// The empty DN is passed straight through to getLastCRL.
		value = binding.getLastCRL(new String());
        // TBD - validate results
    }

    /**
     * Lists CRL files of a CA between two dates.
     */
    public void test5SVCServicePortGetListCRLFileFromCA() throws Exception {
        SVCServiceBindingStub binding;
        try {
            binding = (SVCServiceBindingStub)
                          new SVCService_ServiceLocator().getSVCServicePort();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if(jre.getLinkedCause()!=null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);
        }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        WS_LCR[] value = null;
		// The DN and both dates are sent as empty strings, not in the DD/MM/YYYY form the
		// command-line client documents.
		value = binding.getListCRLFileFromCA(new String(), new String(), new String());
        // TBD - validate results
    }

    /**
     * Calls getNewCRL, the only port operation the command-line client does not offer.
     */
    public void test6SVCServicePortGetNewCRL() throws Exception {
        SVCServiceBindingStub binding;
        try {
            binding = (SVCServiceBindingStub)
                          new SVCService_ServiceLocator().getSVCServicePort();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if(jre.getLinkedCause()!=null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);
        }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        WS_LCR value = null;
		// A single WS_LCR is returned here, not an array like the other CRL operations.
		value = binding.getNewCRL();
        // TBD - validate results
    }

    /**
     * Requests the terminal CA list for a trust domain and a validation policy.
     */
    public void test7SVCServicePortGetTermCAList() throws Exception {
        SVCServiceBindingStub binding;
        try {
            binding = (SVCServiceBindingStub)
                          new SVCService_ServiceLocator().getSVCServicePort();
        }
        catch (javax.xml.rpc.ServiceException jre) {
            if(jre.getLinkedCause()!=null)
                jre.getLinkedCause().printStackTrace();
            throw new junit.framework.AssertionFailedError("JAX-RPC ServiceException caught: " + jre);
        }
        assertNotNull("binding is null", binding);

        // Time out after a minute
        binding.setTimeout(60000);

        // Test operation
        CAListResponse value = null;
		// Both the domain and the policy OID are empty; a null response, which the client treats
		// as an unknown pair, still lets the test pass.
		value = binding.getTermCAList(new String(), new String());
        // TBD - validate results
    }

}
