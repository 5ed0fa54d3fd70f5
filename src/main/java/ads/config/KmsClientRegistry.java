package ads.config;

import java.security.GeneralSecurityException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the registered KMS clients and returns the first one that supports a given identifier.
 */
public final class KmsClientRegistry {
	
	/**
	 * CopyOnWriteArrayList lets getClient iterate while other threads add clients, without
	 * ConcurrentModificationException.
	 */
	public static final CopyOnWriteArrayList<KeyManagementClient> clients;
    
    /**
     * Returns the first client, in list order, whose supports() accepts uri.
     */
    public static KeyManagementClient getClient(String uri) {
        for (final KeyManagementClient client : clients){
            if (client.supports(uri)){
                return client;
            }
        }
        
        // If no client matches, this throws GeneralSecurityException even though the method does
        // not declare it.
        throw sneakyThrow(new GeneralSecurityException("No KMS client does support: " + uri));
    }

    // Throws the checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
       
    static {
    	clients = new CopyOnWriteArrayList<>();
    }     
}
