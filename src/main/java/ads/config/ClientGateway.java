/*
 * Holds one object in a final field and reaches it only through casts, so one class acts both as a
 * Cipher and as a source of ClientCallbacks. Most methods cast the held object to ClientImpl and
 * return one of its fields or the result of one of its getters. transform casts the same reference
 * to CipherState and rewrites that state's fields with a long fixed run of bitwise operations.
 * Which constructor built the instance therefore decides which methods can run, because a cast to
 * a class the held object does not belong to throws ClassCastException. Two methods guard use of
 * the client: checkNetworkThread compares the calling thread with the network handler's thread,
 * and getChannel and getSession pass their fields to ClientImpl.checkComponent before returning
 * them.
 */
package ads.config;

import android.content.Context;
import config.ClientSettings;
import app.measurement.ClientCallbacks;
import app.measurement.ClientImpl;
import app.measurement.DispatchChannel;
import app.measurement.EventLogger;
import app.measurement.EventRegistry;
import app.measurement.MessageCodec;
import app.measurement.NetworkHandler;
import app.measurement.Publisher;
import app.measurement.RequestQueue;
import app.measurement.Scheduler;
import app.measurement.SecurityProvider;
import app.measurement.SessionManager;
import app.measurement.StatusReporter;
import app.measurement.TimerService;
import app.measurement.TransportLayer;
import storage.LocalStore;

/**
 * Implements two interfaces over one untyped reference. transform casts it to CipherState and
 * combines state fields with AND, OR, XOR and AND-NOT, storing each result back into a field that
 * later statements read, so moving a statement past another that shares a field changes the
 * outcome. For example, wire118 = wire29 & ~wire45 with wire29 = 0b1100 and wire45 = 0b1010 gives
 * 0b0100, which feeds wire149 before wire118 is overwritten. Fields such as wire7, wire0 and
 * wire14 are XORed with newly computed values rather than replaced, so their results depend on
 * what they held before the call.
 */
public class ClientGateway implements Cipher, ClientCallbacks {
    /**
     * Set once by whichever constructor ran and, being final, never reassigned. Its static type is
     * Object, so every method casts it: to ClientImpl for the accessors and checks, and to
     * CipherState for transform. Because it is public, other code can read it and apply its own
     * cast.
     */
    public final Object client;

    /**
     * Stores the state with no null check, unlike the ClientImpl overload. transform's casts to
     * CipherState match an instance built here, but the ClientImpl accessors cast the same
     * reference and throw ClassCastException unless the state object is also a ClientImpl.
     */
    public ClientGateway(CipherState cipherState) {
        client = cipherState;
    }

    @Override
    public ClientSettings getConfig() {
        return ((ClientImpl) client).config;
    }

    /**
     * Returns the ClientImpl's localStore field typed as LocalStore, read directly in the same way
     * as getConfig and with the same cast precondition. Unlike getChannel, it does not pass the
     * field to ClientImpl.checkComponent first, so the caller gets the field exactly as it stands.
     */
    @Override
    public LocalStore getRepository() {
        return ((ClientImpl) client).localStore;
    }

    /**
     * Hands out the Android Context stored on the ClientImpl and reads the field on every call. A
     * caller that keeps the returned reference keeps that Context object reachable for as long as
     * it holds the reference.
     */
    @Override
    public Context getContext() {
        return ((ClientImpl) client).context;
    }

    /**
     * Never returns normally, because every call ends in an exception. The cast on the first line
     * runs before the throw, so when the held object is not a ClientImpl the caller gets
     * ClassCastException instead of the IllegalStateException and its message.
     */
    public void failClientCall() {
        final ClientImpl c = (ClientImpl) client;
        // IllegalStateException is unchecked, so callers need no throws clause, and the exception
        // travels up the stack until some caller catches it.
        throw new IllegalStateException("Unexpected call on client side");
    }

    /**
     * Lets a caller continue only when it runs on the network handler's thread. The handler is
     * fetched through ClientImpl.getNetworkHandler on each call rather than held here, so the
     * value compared is whatever networkThread holds at the time of the call.
     */
    public void checkNetworkThread() {
        final ClientImpl c = (ClientImpl) client;
        NetworkHandler networkHandler = c.getNetworkHandler();
        // The comparison is by reference: the current Thread object must be the same instance
        // stored in networkThread. Thread.currentThread never returns null, so if networkThread is
        // null no thread matches and every call throws.
        if (Thread.currentThread() != networkHandler.networkThread) {
            // Thrown on any mismatch. Passing this check shows only that the caller runs on that
            // thread and says nothing about the handler's other state.
            throw new IllegalStateException("Call expected from network thread");
        }
    }

    /**
     * Returns the ClientImpl's requestQueue field typed as RequestQueue, after passing it to
     * ClientImpl.checkComponent. The check runs on every call and before the return, so anything
     * the check reports reaches the caller of this accessor before the queue does.
     */
    public RequestQueue getChannel() {
        final ClientImpl c = (ClientImpl) client;
        // A static helper on ClientImpl. It runs first so that it sees the field the next line
        // returns.
        ClientImpl.checkComponent(c.requestQueue);
        return c.requestQueue;
    }

    /**
     * Follows the same order as getChannel, here for the sessionManager field: first
     * ClientImpl.checkComponent, then the return. Keeping the check ahead of the return means
     * whatever the check reports surfaces at this accessor and not later, when the session is
     * used.
     */
    public SessionManager getSession() {
        final ClientImpl c = (ClientImpl) client;
        ClientImpl.checkComponent(c.sessionManager);
        return c.sessionManager;
    }

    /**
     * Returns the transport field directly, without the checkComponent call that getChannel and
     * getSession make. The caller receives the field as it stands, null included, and has to deal
     * with that case itself.
     */
    public TransportLayer getTransport() {
        return ((ClientImpl) client).transport;
    }

    /**
     * Stores a ClientHandle unchanged, with no null check. The accessors cast this reference to
     * ClientImpl and transform casts it to CipherState, so those calls throw ClassCastException
     * unless the handle object also belongs to the class that call needs.
     */
    public ClientGateway(ClientHandle client) {
        this.client = client;
    }

    /**
     * The only constructor that rejects null. An instance made from a ClientImpl therefore always
     * holds a non-null ClientImpl, and every cast to ClientImpl in the accessors succeeds.
     */
    public ClientGateway(ClientImpl client) {
        // The check runs before the assignment, so a null argument ends construction with no
        // gateway returned. The explicit exception with its message stands in for the
        // NullPointerException that would otherwise come only later, at the first field read in
        // some accessor.
        if (client == null) {
            throw new NullPointerException("null reference");
        }
        this.client = client;
    }

    /**
     * Calls ClientImpl.getNetworkHandler rather than reading a field, the same call that
     * checkNetworkThread and release make, so all three obtain the handler the same way. The
     * result is returned unchanged, and only the cast is added.
     */
    @Override
    public NetworkHandler getNetworkHandler() {
        return ((ClientImpl) client).getNetworkHandler();
    }

    /**
     * Delegates to ClientImpl.getEventRegistry and returns its result unchanged. Like the other
     * accessors, it throws ClassCastException when the gateway was built around something that is
     * not a ClientImpl.
     */
    @Override
    public EventRegistry getEventRegistry() {
        return ((ClientImpl) client).getEventRegistry();
    }

    // Updates the bitsliced cipher state in place; the arrays are not read here.
    @Override
    public void transform(byte[] input, byte[] output) {
        ((CipherState) client).wire118 = ((CipherState) client).wire29 & ~((CipherState) client).wire45;
        ((CipherState) client).wire149 = ((CipherState) client).wire118 ^ ((CipherState) client).wire149;
        ((CipherState) client).wire118 = ((CipherState) client).wire53 | ((CipherState) client).wire45;
        ((CipherState) client).wire118 = ((CipherState) client).wire103 ^ ((CipherState) client).wire118;
        ((CipherState) client).wire88 = ((CipherState) client).wire45 ^ ((CipherState) client).wire29;
        ((CipherState) client).wire141 = ((CipherState) client).wire88 ^ ((CipherState) client).wire53;
        ((CipherState) client).wire77 = ((CipherState) client).wire88 & ~((CipherState) client).wire53;
        ((CipherState) client).wire139 = ((CipherState) client).wire45 & ((CipherState) client).wire29;
        ((CipherState) client).wire140 = ((CipherState) client).wire139 & ~((CipherState) client).wire53;
        ((CipherState) client).wire140 = ((CipherState) client).wire139 ^ ((CipherState) client).wire140;
        ((CipherState) client).wire159 = ((CipherState) client).wire53 | ((CipherState) client).wire139;
        ((CipherState) client).wire159 = ((CipherState) client).wire103 ^ ((CipherState) client).wire159;
        ((CipherState) client).wire112 = ((CipherState) client).wire53 | ((CipherState) client).wire139;
        ((CipherState) client).wire104 = ((CipherState) client).wire29 & ~((CipherState) client).wire139;
        ((CipherState) client).wire67 = ((CipherState) client).wire53 | ((CipherState) client).wire104;
        ((CipherState) client).wire67 = ((CipherState) client).wire103 ^ ((CipherState) client).wire67;
        ((CipherState) client).wire164 = ((CipherState) client).wire139 & ~((CipherState) client).wire53;
        ((CipherState) client).wire164 = ((CipherState) client).wire45 ^ ((CipherState) client).wire164;
        ((CipherState) client).wire129 = ((CipherState) client).wire139 & ~((CipherState) client).wire53;
        ((CipherState) client).wire129 = ((CipherState) client).wire29 ^ ((CipherState) client).wire129;
        ((CipherState) client).wire82 = ((CipherState) client).wire82 & ~((CipherState) client).wire34;
        ((CipherState) client).wire82 = ((CipherState) client).wire99 ^ ((CipherState) client).wire82;
        ((CipherState) client).wire72 = ((CipherState) client).wire34 | ((CipherState) client).wire72;
        ((CipherState) client).wire72 = ((CipherState) client).wire100 ^ ((CipherState) client).wire72;
        ((CipherState) client).wire72 = ((CipherState) client).wire50 & ~((CipherState) client).wire72;
        ((CipherState) client).wire72 = ((CipherState) client).wire82 ^ ((CipherState) client).wire72;
        ((CipherState) client).wire7 = ((CipherState) client).wire72 ^ ((CipherState) client).wire7;
        ((CipherState) client).wire72 = ((CipherState) client).wire26 & ((CipherState) client).wire34;
        ((CipherState) client).wire72 = ((CipherState) client).wire2 ^ ((CipherState) client).wire72;
        ((CipherState) client).wire133 = ((CipherState) client).wire72 ^ ((CipherState) client).wire133;
        ((CipherState) client).wire73 = ((CipherState) client).wire133 ^ ((CipherState) client).wire73;
        ((CipherState) client).wire85 = ((CipherState) client).wire73 ^ ((CipherState) client).wire85;
        ((CipherState) client).wire25 = ((CipherState) client).wire85 ^ ((CipherState) client).wire25;
        ((CipherState) client).wire85 = ((CipherState) client).wire17 & ~((CipherState) client).wire25;
        ((CipherState) client).wire73 = ((CipherState) client).wire25 | ((CipherState) client).wire17;
        ((CipherState) client).wire133 = ((CipherState) client).wire25 | ((CipherState) client).wire17;
        ((CipherState) client).wire133 = ((CipherState) client).wire17 ^ ((CipherState) client).wire133;
        ((CipherState) client).wire133 = ((CipherState) client).wire33 & ~((CipherState) client).wire133;
        ((CipherState) client).wire133 = ((CipherState) client).wire133 & ~((CipherState) client).wire9;
        ((CipherState) client).wire106 = ((CipherState) client).wire25 | ((CipherState) client).wire106;
        ((CipherState) client).wire117 = ((CipherState) client).wire117 & ~((CipherState) client).wire34;
        ((CipherState) client).wire117 = ((CipherState) client).wire155 ^ ((CipherState) client).wire117;
        ((CipherState) client).wire132 = ((CipherState) client).wire117 ^ ((CipherState) client).wire132;
        ((CipherState) client).wire57 = ((CipherState) client).wire132 ^ ((CipherState) client).wire57;
        ((CipherState) client).wire132 = ((CipherState) client).wire57 & ((CipherState) client).wire41;
        ((CipherState) client).wire147 = ((CipherState) client).wire132 ^ ((CipherState) client).wire147;
        ((CipherState) client).wire147 = ((CipherState) client).wire147 | ((CipherState) client).wire3;
        ((CipherState) client).wire147 = ((CipherState) client).wire57 ^ ((CipherState) client).wire147;
        ((CipherState) client).wire117 = ((CipherState) client).wire33 & ((CipherState) client).wire132;
        ((CipherState) client).wire117 = ((CipherState) client).wire132 ^ ((CipherState) client).wire117;
        ((CipherState) client).wire102 = ((CipherState) client).wire117 ^ ((CipherState) client).wire102;
        ((CipherState) client).wire102 = ((CipherState) client).wire25 | ((CipherState) client).wire102;
        ((CipherState) client).wire117 = ((CipherState) client).wire41 & ~((CipherState) client).wire132;
        ((CipherState) client).wire155 = ((CipherState) client).wire33 & ~((CipherState) client).wire117;
        ((CipherState) client).wire72 = ((CipherState) client).wire33 & ~((CipherState) client).wire117;
        ((CipherState) client).wire72 = ((CipherState) client).wire3 & ~((CipherState) client).wire72;
        ((CipherState) client).wire82 = ((CipherState) client).wire117 ^ ((CipherState) client).wire33;
        ((CipherState) client).wire100 = ((CipherState) client).wire41 & ~((CipherState) client).wire57;
        ((CipherState) client).wire100 = ((CipherState) client).wire33 & ((CipherState) client).wire100;
        ((CipherState) client).wire99 = ((CipherState) client).wire3 & ~((CipherState) client).wire100;
        ((CipherState) client).wire119 = ((CipherState) client).wire57 ^ ((CipherState) client).wire119;
        ((CipherState) client).wire74 = ((CipherState) client).wire119 | ((CipherState) client).wire3;
        ((CipherState) client).wire74 = ((CipherState) client).wire25 | ((CipherState) client).wire74;
        ((CipherState) client).wire74 = ((CipherState) client).wire119 ^ ((CipherState) client).wire74;
        ((CipherState) client).wire74 = ((CipherState) client).wire49 | ((CipherState) client).wire74;
        ((CipherState) client).wire119 = ((CipherState) client).wire33 & ((CipherState) client).wire57;
        ((CipherState) client).wire56 = ((CipherState) client).wire119 & ~((CipherState) client).wire3;
        ((CipherState) client).wire124 = ((CipherState) client).wire57 & ~((CipherState) client).wire41;
        ((CipherState) client).wire154 = ((CipherState) client).wire124 ^ ((CipherState) client).wire154;
        ((CipherState) client).wire124 = ((CipherState) client).wire3 & ((CipherState) client).wire154;
        ((CipherState) client).wire124 = ((CipherState) client).wire25 | ((CipherState) client).wire124;
        ((CipherState) client).wire138 = ((CipherState) client).wire57 | ((CipherState) client).wire41;
        ((CipherState) client).wire66 = ((CipherState) client).wire138 ^ ((CipherState) client).wire66;
        ((CipherState) client).wire72 = ((CipherState) client).wire66 ^ ((CipherState) client).wire72;
        ((CipherState) client).wire102 = ((CipherState) client).wire72 ^ ((CipherState) client).wire102;
        ((CipherState) client).wire99 = ((CipherState) client).wire138 ^ ((CipherState) client).wire99;
        ((CipherState) client).wire99 = ((CipherState) client).wire99 & ~((CipherState) client).wire25;
        ((CipherState) client).wire72 = ((CipherState) client).wire3 & ~((CipherState) client).wire57;
        ((CipherState) client).wire66 = ((CipherState) client).wire57 ^ ((CipherState) client).wire41;
        ((CipherState) client).wire81 = ((CipherState) client).wire33 & ((CipherState) client).wire66;
        ((CipherState) client).wire81 = ((CipherState) client).wire117 ^ ((CipherState) client).wire81;
        ((CipherState) client).wire81 = ((CipherState) client).wire3 & ~((CipherState) client).wire81;
        ((CipherState) client).wire81 = ((CipherState) client).wire119 ^ ((CipherState) client).wire81;
        ((CipherState) client).wire81 = ((CipherState) client).wire81 & ~((CipherState) client).wire25;
        ((CipherState) client).wire81 = ((CipherState) client).wire56 ^ ((CipherState) client).wire81;
        ((CipherState) client).wire81 = ((CipherState) client).wire49 | ((CipherState) client).wire81;
        ((CipherState) client).wire81 = ((CipherState) client).wire102 ^ ((CipherState) client).wire81;
        ((CipherState) client).wire105 = ((CipherState) client).wire81 ^ ((CipherState) client).wire105;
        ((CipherState) client).wire143 = ((CipherState) client).wire66 ^ ((CipherState) client).wire143;
        ((CipherState) client).wire143 = ((CipherState) client).wire143 ^ ((CipherState) client).wire3;
        ((CipherState) client).wire155 = ((CipherState) client).wire66 ^ ((CipherState) client).wire155;
        ((CipherState) client).wire155 = ((CipherState) client).wire155 & ~((CipherState) client).wire3;
        ((CipherState) client).wire155 = ((CipherState) client).wire82 ^ ((CipherState) client).wire155;
        ((CipherState) client).wire106 = ((CipherState) client).wire155 ^ ((CipherState) client).wire106;
        ((CipherState) client).wire155 = ((CipherState) client).wire3 & ((CipherState) client).wire66;
        ((CipherState) client).wire155 = ((CipherState) client).wire82 ^ ((CipherState) client).wire155;
        ((CipherState) client).wire99 = ((CipherState) client).wire155 ^ ((CipherState) client).wire99;
        ((CipherState) client).wire155 = ((CipherState) client).wire33 & ((CipherState) client).wire66;
        ((CipherState) client).wire155 = ((CipherState) client).wire132 ^ ((CipherState) client).wire155;
        ((CipherState) client).wire155 = ((CipherState) client).wire155 | ((CipherState) client).wire3;
        ((CipherState) client).wire155 = ((CipherState) client).wire154 ^ ((CipherState) client).wire155;
        ((CipherState) client).wire124 = ((CipherState) client).wire155 ^ ((CipherState) client).wire124;
        ((CipherState) client).wire124 = ((CipherState) client).wire124 & ~((CipherState) client).wire49;
        ((CipherState) client).wire124 = ((CipherState) client).wire106 ^ ((CipherState) client).wire124;
        ((CipherState) client).wire0 = ((CipherState) client).wire124 ^ ((CipherState) client).wire0;
        ((CipherState) client).wire124 = ((CipherState) client).wire33 & ~((CipherState) client).wire66;
        ((CipherState) client).wire124 = ((CipherState) client).wire138 ^ ((CipherState) client).wire124;
        ((CipherState) client).wire124 = ((CipherState) client).wire124 | ((CipherState) client).wire3;
        ((CipherState) client).wire124 = ((CipherState) client).wire100 ^ ((CipherState) client).wire124;
        ((CipherState) client).wire124 = ((CipherState) client).wire124 & ~((CipherState) client).wire25;
        ((CipherState) client).wire124 = ((CipherState) client).wire143 ^ ((CipherState) client).wire124;
        ((CipherState) client).wire74 = ((CipherState) client).wire124 ^ ((CipherState) client).wire74;
        ((CipherState) client).wire14 = ((CipherState) client).wire74 ^ ((CipherState) client).wire14;
        ((CipherState) client).wire144 = ((CipherState) client).wire66 ^ ((CipherState) client).wire144;
        ((CipherState) client).wire72 = ((CipherState) client).wire144 ^ ((CipherState) client).wire72;
        ((CipherState) client).wire72 = ((CipherState) client).wire25 | ((CipherState) client).wire72;
        ((CipherState) client).wire72 = ((CipherState) client).wire147 ^ ((CipherState) client).wire72;
        ((CipherState) client).wire72 = ((CipherState) client).wire72 | ((CipherState) client).wire49;
        ((CipherState) client).wire72 = ((CipherState) client).wire99 ^ ((CipherState) client).wire72;
        ((CipherState) client).wire36 = ((CipherState) client).wire72 ^ ((CipherState) client).wire36;
        ((CipherState) client).wire72 = ((CipherState) client).wire6 | ((CipherState) client).wire36;
        ((CipherState) client).wire59 = ((CipherState) client).wire130 | ((CipherState) client).wire59;
        ((CipherState) client).wire59 = ((CipherState) client).wire18 ^ ((CipherState) client).wire59;
        ((CipherState) client).wire48 = ((CipherState) client).wire59 ^ ((CipherState) client).wire48;
        ((CipherState) client).wire70 = ((CipherState) client).wire70 & ((CipherState) client).wire48;
        ((CipherState) client).wire70 = ((CipherState) client).wire123 ^ ((CipherState) client).wire70;
        ((CipherState) client).wire150 = ((CipherState) client).wire48 & ~((CipherState) client).wire150;
        ((CipherState) client).wire150 = ((CipherState) client).wire122 ^ ((CipherState) client).wire150;
        ((CipherState) client).wire150 = ((CipherState) client).wire150 & ~((CipherState) client).wire86;
        ((CipherState) client).wire131 = ((CipherState) client).wire48 & ~((CipherState) client).wire131;
        ((CipherState) client).wire131 = ((CipherState) client).wire153 ^ ((CipherState) client).wire131;
        ((CipherState) client).wire93 = ((CipherState) client).wire48 & ~((CipherState) client).wire93;
        ((CipherState) client).wire93 = ((CipherState) client).wire114 ^ ((CipherState) client).wire93;
        ((CipherState) client).wire93 = ((CipherState) client).wire86 | ((CipherState) client).wire93;
        ((CipherState) client).wire93 = ((CipherState) client).wire70 ^ ((CipherState) client).wire93;
        ((CipherState) client).wire37 = ((CipherState) client).wire93 ^ ((CipherState) client).wire37;
        ((CipherState) client).wire93 = ((CipherState) client).wire37 | ((CipherState) client).wire103;
        ((CipherState) client).wire93 = ((CipherState) client).wire157 ^ ((CipherState) client).wire93;
        ((CipherState) client).wire93 = ((CipherState) client).wire7 & ~((CipherState) client).wire93;
        ((CipherState) client).wire141 = ((CipherState) client).wire141 ^ ((CipherState) client).wire37;
        ((CipherState) client).wire157 = ((CipherState) client).wire37 & ~((CipherState) client).wire146;
        ((CipherState) client).wire157 = ((CipherState) client).wire140 ^ ((CipherState) client).wire157;
        ((CipherState) client).wire70 = ((CipherState) client).wire157 & ((CipherState) client).wire7;
        ((CipherState) client).wire70 = ((CipherState) client).wire157 ^ ((CipherState) client).wire70;
        ((CipherState) client).wire70 = ((CipherState) client).wire61 & ~((CipherState) client).wire70;
        ((CipherState) client).wire112 = ((CipherState) client).wire37 | ((CipherState) client).wire112;
        ((CipherState) client).wire112 = ((CipherState) client).wire77 ^ ((CipherState) client).wire112;
        ((CipherState) client).wire112 = ((CipherState) client).wire7 & ((CipherState) client).wire112;
        ((CipherState) client).wire159 = ((CipherState) client).wire159 & ~((CipherState) client).wire37;
        ((CipherState) client).wire159 = ((CipherState) client).wire89 ^ ((CipherState) client).wire159;
        ((CipherState) client).wire159 = ((CipherState) client).wire7 & ~((CipherState) client).wire159;
        ((CipherState) client).wire118 = ((CipherState) client).wire37 & ~((CipherState) client).wire118;
        ((CipherState) client).wire118 = ((CipherState) client).wire146 ^ ((CipherState) client).wire118;
        ((CipherState) client).wire159 = ((CipherState) client).wire118 ^ ((CipherState) client).wire159;
        ((CipherState) client).wire158 = ((CipherState) client).wire158 & ~((CipherState) client).wire37;
        ((CipherState) client).wire158 = ((CipherState) client).wire53 ^ ((CipherState) client).wire158;
        ((CipherState) client).wire93 = ((CipherState) client).wire158 ^ ((CipherState) client).wire93;
        ((CipherState) client).wire93 = ((CipherState) client).wire61 & ((CipherState) client).wire93;
        ((CipherState) client).wire140 = ((CipherState) client).wire140 & ~((CipherState) client).wire37;
        ((CipherState) client).wire140 = ((CipherState) client).wire139 ^ ((CipherState) client).wire140;
        ((CipherState) client).wire140 = ((CipherState) client).wire7 & ~((CipherState) client).wire140;
        ((CipherState) client).wire140 = ((CipherState) client).wire141 ^ ((CipherState) client).wire140;
        ((CipherState) client).wire93 = ((CipherState) client).wire140 ^ ((CipherState) client).wire93;
        ((CipherState) client).wire2 = ((CipherState) client).wire93 ^ ((CipherState) client).wire2;
        ((CipherState) client).wire93 = ((CipherState) client).wire135 | ((CipherState) client).wire2;
        ((CipherState) client).wire140 = ((CipherState) client).wire135 | ((CipherState) client).wire2;
        ((CipherState) client).wire141 = ((CipherState) client).wire135 & ~((CipherState) client).wire2;
        ((CipherState) client).wire158 = ((CipherState) client).wire135 | ((CipherState) client).wire2;
        ((CipherState) client).wire118 = ((CipherState) client).wire2 | ((CipherState) client).wire135;
        ((CipherState) client).wire118 = ((CipherState) client).wire135 ^ ((CipherState) client).wire118;
        ((CipherState) client).wire103 = ((CipherState) client).wire37 | ((CipherState) client).wire103;
        ((CipherState) client).wire103 = ((CipherState) client).wire149 ^ ((CipherState) client).wire103;
        ((CipherState) client).wire67 = ((CipherState) client).wire37 | ((CipherState) client).wire67;
        ((CipherState) client).wire67 = ((CipherState) client).wire146 ^ ((CipherState) client).wire67;
        ((CipherState) client).wire112 = ((CipherState) client).wire67 ^ ((CipherState) client).wire112;
        ((CipherState) client).wire67 = ((CipherState) client).wire21 & ~((CipherState) client).wire37;
        ((CipherState) client).wire146 = ((CipherState) client).wire146 & ~((CipherState) client).wire37;
        ((CipherState) client).wire146 = ((CipherState) client).wire164 ^ ((CipherState) client).wire146;
        ((CipherState) client).wire164 = ((CipherState) client).wire37 | ((CipherState) client).wire5;
        ((CipherState) client).wire149 = ((CipherState) client).wire21 & ((CipherState) client).wire164;
        ((CipherState) client).wire89 = ((CipherState) client).wire21 & ((CipherState) client).wire164;
        ((CipherState) client).wire164 = ((CipherState) client).wire164 & ~((CipherState) client).wire5;
        ((CipherState) client).wire149 = ((CipherState) client).wire164 ^ ((CipherState) client).wire149;
        ((CipherState) client).wire149 = ((CipherState) client).wire29 & ~((CipherState) client).wire149;
        ((CipherState) client).wire164 = ((CipherState) client).wire21 & ~((CipherState) client).wire37;
        ((CipherState) client).wire157 = ((CipherState) client).wire21 & ((CipherState) client).wire37;
        ((CipherState) client).wire114 = ((CipherState) client).wire5 & ~((CipherState) client).wire37;
        ((CipherState) client).wire89 = ((CipherState) client).wire114 ^ ((CipherState) client).wire89;
        ((CipherState) client).wire101 = ((CipherState) client).wire89 ^ ((CipherState) client).wire101;
        ((CipherState) client).wire101 = ((CipherState) client).wire84 & ((CipherState) client).wire101;
        ((CipherState) client).wire114 = ((CipherState) client).wire21 & ((CipherState) client).wire114;
        ((CipherState) client).wire114 = ((CipherState) client).wire5 ^ ((CipherState) client).wire114;
        ((CipherState) client).wire89 = ((CipherState) client).wire37 & ((CipherState) client).wire5;
        ((CipherState) client).wire157 = ((CipherState) client).wire89 ^ ((CipherState) client).wire157;
        ((CipherState) client).wire157 = ((CipherState) client).wire29 & ~((CipherState) client).wire157;
        ((CipherState) client).wire157 = ((CipherState) client).wire114 ^ ((CipherState) client).wire157;
        ((CipherState) client).wire153 = ((CipherState) client).wire21 & ((CipherState) client).wire89;
        ((CipherState) client).wire153 = ((CipherState) client).wire29 & ~((CipherState) client).wire153;
        ((CipherState) client).wire153 = ((CipherState) client).wire120 ^ ((CipherState) client).wire153;
        ((CipherState) client).wire101 = ((CipherState) client).wire153 ^ ((CipherState) client).wire101;
        ((CipherState) client).wire153 = ((CipherState) client).wire101 | ((CipherState) client).wire121;
        ((CipherState) client).wire101 = ((CipherState) client).wire121 & ((CipherState) client).wire101;
        ((CipherState) client).wire120 = ((CipherState) client).wire21 & ~((CipherState) client).wire89;
        ((CipherState) client).wire120 = ((CipherState) client).wire29 & ~((CipherState) client).wire120;
        ((CipherState) client).wire122 = ((CipherState) client).wire21 & ~((CipherState) client).wire89;
        ((CipherState) client).wire122 = ((CipherState) client).wire37 ^ ((CipherState) client).wire122;
        ((CipherState) client).wire96 = ((CipherState) client).wire122 ^ ((CipherState) client).wire96;
        ((CipherState) client).wire96 = ((CipherState) client).wire84 & ~((CipherState) client).wire96;
        ((CipherState) client).wire164 = ((CipherState) client).wire89 ^ ((CipherState) client).wire164;
        ((CipherState) client).wire122 = ((CipherState) client).wire29 & ((CipherState) client).wire164;
        ((CipherState) client).wire122 = ((CipherState) client).wire114 ^ ((CipherState) client).wire122;
        ((CipherState) client).wire122 = ((CipherState) client).wire84 & ~((CipherState) client).wire122;
        ((CipherState) client).wire164 = ((CipherState) client).wire29 & ((CipherState) client).wire164;
        ((CipherState) client).wire89 = ((CipherState) client).wire5 & ~((CipherState) client).wire89;
        ((CipherState) client).wire67 = ((CipherState) client).wire89 ^ ((CipherState) client).wire67;
        ((CipherState) client).wire164 = ((CipherState) client).wire67 ^ ((CipherState) client).wire164;
        ((CipherState) client).wire164 = ((CipherState) client).wire84 & ~((CipherState) client).wire164;
        ((CipherState) client).wire164 = ((CipherState) client).wire157 ^ ((CipherState) client).wire164;
        ((CipherState) client).wire89 = ((CipherState) client).wire21 & ~((CipherState) client).wire89;
        ((CipherState) client).wire89 = ((CipherState) client).wire37 ^ ((CipherState) client).wire89;
        ((CipherState) client).wire149 = ((CipherState) client).wire89 ^ ((CipherState) client).wire149;
        ((CipherState) client).wire96 = ((CipherState) client).wire149 ^ ((CipherState) client).wire96;
        ((CipherState) client).wire149 = ((CipherState) client).wire96 | ((CipherState) client).wire121;
        ((CipherState) client).wire149 = ((CipherState) client).wire164 ^ ((CipherState) client).wire149;
        ((CipherState) client).wire149 = ((CipherState) client).wire149 ^ ((CipherState) client).wire48;
        ((CipherState) client).wire158 = ((CipherState) client).wire149 & ~((CipherState) client).wire158;
        ((CipherState) client).wire96 = ((CipherState) client).wire121 & ((CipherState) client).wire96;
        ((CipherState) client).wire96 = ((CipherState) client).wire164 ^ ((CipherState) client).wire96;
        ((CipherState) client).wire34 = ((CipherState) client).wire96 ^ ((CipherState) client).wire34;
        ((CipherState) client).wire96 = ((CipherState) client).wire118 & ~((CipherState) client).wire34;
        ((CipherState) client).wire120 = ((CipherState) client).wire89 ^ ((CipherState) client).wire120;
        ((CipherState) client).wire122 = ((CipherState) client).wire120 ^ ((CipherState) client).wire122;
        ((CipherState) client).wire101 = ((CipherState) client).wire122 ^ ((CipherState) client).wire101;
        ((CipherState) client).wire52 = ((CipherState) client).wire101 ^ ((CipherState) client).wire52;
        ((CipherState) client).wire153 = ((CipherState) client).wire122 ^ ((CipherState) client).wire153;
        ((CipherState) client).wire62 = ((CipherState) client).wire153 ^ ((CipherState) client).wire62;
        ((CipherState) client).wire153 = ((CipherState) client).wire62 & ~((CipherState) client).wire0;
        ((CipherState) client).wire153 = ((CipherState) client).wire0 ^ ((CipherState) client).wire153;
        ((CipherState) client).wire122 = ((CipherState) client).wire62 & ((CipherState) client).wire0;
        ((CipherState) client).wire88 = ((CipherState) client).wire37 | ((CipherState) client).wire88;
        ((CipherState) client).wire88 = ((CipherState) client).wire129 ^ ((CipherState) client).wire88;
        ((CipherState) client).wire88 = ((CipherState) client).wire7 & ~((CipherState) client).wire88;
        ((CipherState) client).wire88 = ((CipherState) client).wire146 ^ ((CipherState) client).wire88;
        ((CipherState) client).wire70 = ((CipherState) client).wire88 ^ ((CipherState) client).wire70;
        ((CipherState) client).wire22 = ((CipherState) client).wire70 ^ ((CipherState) client).wire22;
        ((CipherState) client).wire98 = ((CipherState) client).wire37 | ((CipherState) client).wire98;
        ((CipherState) client).wire98 = ((CipherState) client).wire77 ^ ((CipherState) client).wire98;
        ((CipherState) client).wire98 = ((CipherState) client).wire7 & ~((CipherState) client).wire98;
        ((CipherState) client).wire98 = ((CipherState) client).wire104 ^ ((CipherState) client).wire98;
        ((CipherState) client).wire98 = ((CipherState) client).wire61 & ~((CipherState) client).wire98;
        ((CipherState) client).wire98 = ((CipherState) client).wire112 ^ ((CipherState) client).wire98;
        ((CipherState) client).wire4 = ((CipherState) client).wire98 ^ ((CipherState) client).wire4;
        ((CipherState) client).wire98 = ((CipherState) client).wire4 & ((CipherState) client).wire20;
        ((CipherState) client).wire112 = ((CipherState) client).wire20 & ~((CipherState) client).wire98;
        ((CipherState) client).wire104 = ((CipherState) client).wire4 & ~((CipherState) client).wire20;
        ((CipherState) client).wire77 = ((CipherState) client).wire104 & ~((CipherState) client).wire36;
        ((CipherState) client).wire70 = ((CipherState) client).wire20 & ~((CipherState) client).wire4;
        ((CipherState) client).wire88 = ((CipherState) client).wire36 & ((CipherState) client).wire70;
        ((CipherState) client).wire146 = ((CipherState) client).wire4 ^ ((CipherState) client).wire20;
        ((CipherState) client).wire129 = ((CipherState) client).wire20 | ((CipherState) client).wire4;
        ((CipherState) client).wire101 = ((CipherState) client).wire129 & ~((CipherState) client).wire20;
        ((CipherState) client).wire139 = ((CipherState) client).wire37 | ((CipherState) client).wire139;
        ((CipherState) client).wire139 = ((CipherState) client).wire113 ^ ((CipherState) client).wire139;
        ((CipherState) client).wire139 = ((CipherState) client).wire139 & ((CipherState) client).wire7;
        ((CipherState) client).wire139 = ((CipherState) client).wire103 ^ ((CipherState) client).wire139;
        ((CipherState) client).wire139 = ((CipherState) client).wire139 & ((CipherState) client).wire61;
        ((CipherState) client).wire139 = ((CipherState) client).wire159 ^ ((CipherState) client).wire139;
        ((CipherState) client).wire16 = ((CipherState) client).wire139 ^ ((CipherState) client).wire16;
        ((CipherState) client).wire107 = ((CipherState) client).wire48 & ~((CipherState) client).wire107;
        ((CipherState) client).wire107 = ((CipherState) client).wire13 ^ ((CipherState) client).wire107;
        ((CipherState) client).wire107 = ((CipherState) client).wire86 | ((CipherState) client).wire107;
        ((CipherState) client).wire111 = ((CipherState) client).wire48 & ((CipherState) client).wire111;
        ((CipherState) client).wire111 = ((CipherState) client).wire110 ^ ((CipherState) client).wire111;
        ((CipherState) client).wire150 = ((CipherState) client).wire111 ^ ((CipherState) client).wire150;
        ((CipherState) client).wire15 = ((CipherState) client).wire150 ^ ((CipherState) client).wire15;
        ((CipherState) client).wire150 = ((CipherState) client).wire15 ^ ((CipherState) client).wire39;
        ((CipherState) client).wire111 = ((CipherState) client).wire150 & ((CipherState) client).wire31;
        ((CipherState) client).wire111 = ((CipherState) client).wire151 ^ ((CipherState) client).wire111;
        ((CipherState) client).wire71 = ((CipherState) client).wire111 ^ ((CipherState) client).wire71;
        ((CipherState) client).wire111 = ((CipherState) client).wire15 & ~((CipherState) client).wire61;
        ((CipherState) client).wire151 = ((CipherState) client).wire61 | ((CipherState) client).wire111;
        ((CipherState) client).wire151 = ((CipherState) client).wire151 & ~((CipherState) client).wire39;
        ((CipherState) client).wire110 = ((CipherState) client).wire111 & ~((CipherState) client).wire39;
        ((CipherState) client).wire110 = ((CipherState) client).wire111 ^ ((CipherState) client).wire110;
        ((CipherState) client).wire110 = ((CipherState) client).wire110 & ((CipherState) client).wire31;
        ((CipherState) client).wire13 = ((CipherState) client).wire111 ^ ((CipherState) client).wire39;
        ((CipherState) client).wire13 = ((CipherState) client).wire31 & ((CipherState) client).wire13;
        ((CipherState) client).wire111 = ((CipherState) client).wire39 | ((CipherState) client).wire111;
        ((CipherState) client).wire139 = ((CipherState) client).wire15 ^ ((CipherState) client).wire61;
        ((CipherState) client).wire136 = ((CipherState) client).wire139 ^ ((CipherState) client).wire136;
        ((CipherState) client).wire159 = ((CipherState) client).wire15 & ~((CipherState) client).wire39;
        ((CipherState) client).wire68 = ((CipherState) client).wire159 ^ ((CipherState) client).wire68;
        ((CipherState) client).wire68 = ((CipherState) client).wire68 & ~((CipherState) client).wire23;
        ((CipherState) client).wire159 = ((CipherState) client).wire15 & ~((CipherState) client).wire39;
        ((CipherState) client).wire159 = ((CipherState) client).wire139 ^ ((CipherState) client).wire159;
        ((CipherState) client).wire159 = ((CipherState) client).wire159 & ((CipherState) client).wire31;
        ((CipherState) client).wire159 = ((CipherState) client).wire151 ^ ((CipherState) client).wire159;
        ((CipherState) client).wire159 = ((CipherState) client).wire23 | ((CipherState) client).wire159;
        ((CipherState) client).wire151 = ((CipherState) client).wire15 | ((CipherState) client).wire61;
        ((CipherState) client).wire103 = ((CipherState) client).wire31 & ~((CipherState) client).wire151;
        ((CipherState) client).wire103 = ((CipherState) client).wire150 ^ ((CipherState) client).wire103;
        ((CipherState) client).wire79 = ((CipherState) client).wire103 ^ ((CipherState) client).wire79;
        ((CipherState) client).wire151 = ((CipherState) client).wire39 | ((CipherState) client).wire151;
        ((CipherState) client).wire151 = ((CipherState) client).wire15 ^ ((CipherState) client).wire151;
        ((CipherState) client).wire103 = ((CipherState) client).wire61 & ~((CipherState) client).wire15;
        ((CipherState) client).wire150 = ((CipherState) client).wire61 & ~((CipherState) client).wire103;
        ((CipherState) client).wire150 = ((CipherState) client).wire39 | ((CipherState) client).wire150;
        ((CipherState) client).wire150 = ((CipherState) client).wire103 ^ ((CipherState) client).wire150;
        ((CipherState) client).wire150 = ((CipherState) client).wire31 & ((CipherState) client).wire150;
        ((CipherState) client).wire150 = ((CipherState) client).wire139 ^ ((CipherState) client).wire150;
        ((CipherState) client).wire160 = ((CipherState) client).wire150 ^ ((CipherState) client).wire160;
        ((CipherState) client).wire76 = ((CipherState) client).wire103 ^ ((CipherState) client).wire76;
        ((CipherState) client).wire76 = ((CipherState) client).wire76 & ~((CipherState) client).wire23;
        ((CipherState) client).wire76 = ((CipherState) client).wire110 ^ ((CipherState) client).wire76;
        ((CipherState) client).wire76 = ((CipherState) client).wire7 & ~((CipherState) client).wire76;
        ((CipherState) client).wire76 = ((CipherState) client).wire79 ^ ((CipherState) client).wire76;
        ((CipherState) client).wire32 = ((CipherState) client).wire76 ^ ((CipherState) client).wire32;
        ((CipherState) client).wire76 = ((CipherState) client).wire32 & ~((CipherState) client).wire16;
        ((CipherState) client).wire79 = ((CipherState) client).wire32 & ~((CipherState) client).wire76;
        ((CipherState) client).wire110 = ((CipherState) client).wire0 | ((CipherState) client).wire32;
        ((CipherState) client).wire150 = ((CipherState) client).wire32 & ((CipherState) client).wire16;
        ((CipherState) client).wire139 = ((CipherState) client).wire150 & ((CipherState) client).wire0;
        ((CipherState) client).wire113 = ((CipherState) client).wire16 | ((CipherState) client).wire32;
        ((CipherState) client).wire120 = ((CipherState) client).wire16 & ~((CipherState) client).wire32;
        ((CipherState) client).wire89 = ((CipherState) client).wire120 | ((CipherState) client).wire32;
        ((CipherState) client).wire164 = ((CipherState) client).wire16 ^ ((CipherState) client).wire32;
        ((CipherState) client).wire157 = ((CipherState) client).wire0 | ((CipherState) client).wire164;
        ((CipherState) client).wire103 = ((CipherState) client).wire39 | ((CipherState) client).wire103;
        ((CipherState) client).wire13 = ((CipherState) client).wire103 ^ ((CipherState) client).wire13;
        ((CipherState) client).wire142 = ((CipherState) client).wire13 ^ ((CipherState) client).wire142;
        ((CipherState) client).wire142 = ((CipherState) client).wire7 & ((CipherState) client).wire142;
        ((CipherState) client).wire142 = ((CipherState) client).wire160 ^ ((CipherState) client).wire142;
        ((CipherState) client).wire50 = ((CipherState) client).wire142 ^ ((CipherState) client).wire50;
        ((CipherState) client).wire142 = ((CipherState) client).wire15 & ((CipherState) client).wire61;
        ((CipherState) client).wire111 = ((CipherState) client).wire142 ^ ((CipherState) client).wire111;
        ((CipherState) client).wire111 = ((CipherState) client).wire31 | ((CipherState) client).wire111;
        ((CipherState) client).wire111 = ((CipherState) client).wire128 ^ ((CipherState) client).wire111;
        ((CipherState) client).wire94 = ((CipherState) client).wire111 ^ ((CipherState) client).wire94;
        ((CipherState) client).wire94 = ((CipherState) client).wire94 & ((CipherState) client).wire7;
        ((CipherState) client).wire94 = ((CipherState) client).wire71 ^ ((CipherState) client).wire94;
        ((CipherState) client).wire28 = ((CipherState) client).wire94 ^ ((CipherState) client).wire28;
        ((CipherState) client).wire94 = ((CipherState) client).wire28 | ((CipherState) client).wire6;
        ((CipherState) client).wire94 = ((CipherState) client).wire36 & ~((CipherState) client).wire94;
        ((CipherState) client).wire71 = ((CipherState) client).wire28 | ((CipherState) client).wire36;
        ((CipherState) client).wire111 = ((CipherState) client).wire28 | ((CipherState) client).wire6;
        ((CipherState) client).wire128 = ((CipherState) client).wire6 & ~((CipherState) client).wire28;
        ((CipherState) client).wire160 = ((CipherState) client).wire128 & ~((CipherState) client).wire36;
        ((CipherState) client).wire128 = ((CipherState) client).wire128 & ~((CipherState) client).wire36;
        ((CipherState) client).wire13 = ((CipherState) client).wire6 & ~((CipherState) client).wire28;
        ((CipherState) client).wire142 = ((CipherState) client).wire142 & ~((CipherState) client).wire39;
        ((CipherState) client).wire103 = ((CipherState) client).wire142 & ((CipherState) client).wire31;
        ((CipherState) client).wire103 = ((CipherState) client).wire136 ^ ((CipherState) client).wire103;
        ((CipherState) client).wire68 = ((CipherState) client).wire103 ^ ((CipherState) client).wire68;
        ((CipherState) client).wire68 = ((CipherState) client).wire7 & ~((CipherState) client).wire68;
        ((CipherState) client).wire142 = ((CipherState) client).wire31 & ~((CipherState) client).wire142;
        ((CipherState) client).wire142 = ((CipherState) client).wire151 ^ ((CipherState) client).wire142;
        ((CipherState) client).wire159 = ((CipherState) client).wire142 ^ ((CipherState) client).wire159;
        ((CipherState) client).wire68 = ((CipherState) client).wire159 ^ ((CipherState) client).wire68;
        ((CipherState) client).wire54 = ((CipherState) client).wire68 ^ ((CipherState) client).wire54;
        ((CipherState) client).wire68 = ((CipherState) client).wire54 & ~((CipherState) client).wire0;
        ((CipherState) client).wire115 = ((CipherState) client).wire48 & ~((CipherState) client).wire115;
        ((CipherState) client).wire115 = ((CipherState) client).wire95 ^ ((CipherState) client).wire115;
        ((CipherState) client).wire107 = ((CipherState) client).wire115 ^ ((CipherState) client).wire107;
        ((CipherState) client).wire19 = ((CipherState) client).wire107 ^ ((CipherState) client).wire19;
        ((CipherState) client).wire107 = ((CipherState) client).wire3 & ~((CipherState) client).wire19;
        ((CipherState) client).wire107 = ((CipherState) client).wire134 ^ ((CipherState) client).wire107;
        ((CipherState) client).wire107 = ((CipherState) client).wire107 & ~((CipherState) client).wire11;
        ((CipherState) client).wire162 = ((CipherState) client).wire19 | ((CipherState) client).wire162;
        ((CipherState) client).wire162 = ((CipherState) client).wire91 ^ ((CipherState) client).wire162;
        ((CipherState) client).wire162 = ((CipherState) client).wire162 ^ ((CipherState) client).wire11;
        ((CipherState) client).wire115 = ((CipherState) client).wire92 & ~((CipherState) client).wire19;
        ((CipherState) client).wire115 = ((CipherState) client).wire116 ^ ((CipherState) client).wire115;
        ((CipherState) client).wire95 = ((CipherState) client).wire19 | ((CipherState) client).wire91;
        ((CipherState) client).wire95 = ((CipherState) client).wire3 ^ ((CipherState) client).wire95;
        ((CipherState) client).wire108 = ((CipherState) client).wire95 ^ ((CipherState) client).wire108;
        ((CipherState) client).wire95 = ((CipherState) client).wire35 & ~((CipherState) client).wire19;
        ((CipherState) client).wire95 = ((CipherState) client).wire92 ^ ((CipherState) client).wire95;
        ((CipherState) client).wire95 = ((CipherState) client).wire95 & ((CipherState) client).wire11;
        ((CipherState) client).wire159 = ((CipherState) client).wire19 | ((CipherState) client).wire35;
        ((CipherState) client).wire159 = ((CipherState) client).wire91 ^ ((CipherState) client).wire159;
        ((CipherState) client).wire159 = ((CipherState) client).wire11 | ((CipherState) client).wire159;
        ((CipherState) client).wire142 = ((CipherState) client).wire19 | ((CipherState) client).wire35;
        ((CipherState) client).wire151 = ((CipherState) client).wire116 ^ ((CipherState) client).wire19;
        ((CipherState) client).wire151 = ((CipherState) client).wire11 & ~((CipherState) client).wire151;
        ((CipherState) client).wire151 = ((CipherState) client).wire142 ^ ((CipherState) client).wire151;
        ((CipherState) client).wire151 = ((CipherState) client).wire57 | ((CipherState) client).wire151;
        ((CipherState) client).wire142 = ((CipherState) client).wire3 & ~((CipherState) client).wire19;
        ((CipherState) client).wire142 = ((CipherState) client).wire11 | ((CipherState) client).wire142;
        ((CipherState) client).wire103 = ((CipherState) client).wire134 & ~((CipherState) client).wire19;
        ((CipherState) client).wire103 = ((CipherState) client).wire134 ^ ((CipherState) client).wire103;
        ((CipherState) client).wire126 = ((CipherState) client).wire103 ^ ((CipherState) client).wire126;
        ((CipherState) client).wire126 = ((CipherState) client).wire57 | ((CipherState) client).wire126;
        ((CipherState) client).wire107 = ((CipherState) client).wire103 ^ ((CipherState) client).wire107;
        ((CipherState) client).wire107 = ((CipherState) client).wire57 | ((CipherState) client).wire107;
        ((CipherState) client).wire95 = ((CipherState) client).wire103 ^ ((CipherState) client).wire95;
        ((CipherState) client).wire95 = ((CipherState) client).wire95 & ~((CipherState) client).wire57;
        ((CipherState) client).wire95 = ((CipherState) client).wire19 ^ ((CipherState) client).wire95;
        ((CipherState) client).wire95 = ((CipherState) client).wire27 & ~((CipherState) client).wire95;
        ((CipherState) client).wire161 = ((CipherState) client).wire103 ^ ((CipherState) client).wire161;
        ((CipherState) client).wire103 = ((CipherState) client).wire11 | ((CipherState) client).wire19;
        ((CipherState) client).wire151 = ((CipherState) client).wire103 ^ ((CipherState) client).wire151;
        ((CipherState) client).wire151 = ((CipherState) client).wire27 & ~((CipherState) client).wire151;
        ((CipherState) client).wire103 = ((CipherState) client).wire116 & ~((CipherState) client).wire19;
        ((CipherState) client).wire103 = ((CipherState) client).wire35 ^ ((CipherState) client).wire103;
        ((CipherState) client).wire103 = ((CipherState) client).wire103 & ((CipherState) client).wire11;
        ((CipherState) client).wire103 = ((CipherState) client).wire35 ^ ((CipherState) client).wire103;
        ((CipherState) client).wire103 = ((CipherState) client).wire57 | ((CipherState) client).wire103;
        ((CipherState) client).wire136 = ((CipherState) client).wire19 | ((CipherState) client).wire91;
        ((CipherState) client).wire134 = ((CipherState) client).wire134 & ~((CipherState) client).wire19;
        ((CipherState) client).wire134 = ((CipherState) client).wire92 ^ ((CipherState) client).wire134;
        ((CipherState) client).wire75 = ((CipherState) client).wire134 ^ ((CipherState) client).wire75;
        ((CipherState) client).wire75 = ((CipherState) client).wire75 & ~((CipherState) client).wire57;
        ((CipherState) client).wire75 = ((CipherState) client).wire162 ^ ((CipherState) client).wire75;
        ((CipherState) client).wire162 = ((CipherState) client).wire125 & ~((CipherState) client).wire19;
        ((CipherState) client).wire162 = ((CipherState) client).wire3 ^ ((CipherState) client).wire162;
        ((CipherState) client).wire162 = ((CipherState) client).wire162 & ((CipherState) client).wire11;
        ((CipherState) client).wire162 = ((CipherState) client).wire136 ^ ((CipherState) client).wire162;
        ((CipherState) client).wire126 = ((CipherState) client).wire162 ^ ((CipherState) client).wire126;
        ((CipherState) client).wire116 = ((CipherState) client).wire116 & ~((CipherState) client).wire19;
        ((CipherState) client).wire116 = ((CipherState) client).wire91 ^ ((CipherState) client).wire116;
        ((CipherState) client).wire91 = ((CipherState) client).wire11 & ~((CipherState) client).wire116;
        ((CipherState) client).wire91 = ((CipherState) client).wire115 ^ ((CipherState) client).wire91;
        ((CipherState) client).wire103 = ((CipherState) client).wire91 ^ ((CipherState) client).wire103;
        ((CipherState) client).wire151 = ((CipherState) client).wire103 ^ ((CipherState) client).wire151;
        ((CipherState) client).wire42 = ((CipherState) client).wire151 ^ ((CipherState) client).wire42;
        ((CipherState) client).wire142 = ((CipherState) client).wire116 ^ ((CipherState) client).wire142;
        ((CipherState) client).wire107 = ((CipherState) client).wire142 ^ ((CipherState) client).wire107;
        ((CipherState) client).wire95 = ((CipherState) client).wire107 ^ ((CipherState) client).wire95;
        ((CipherState) client).wire38 = ((CipherState) client).wire95 ^ ((CipherState) client).wire38;
        ((CipherState) client).wire163 = ((CipherState) client).wire19 | ((CipherState) client).wire163;
        ((CipherState) client).wire163 = ((CipherState) client).wire125 ^ ((CipherState) client).wire163;
        ((CipherState) client).wire159 = ((CipherState) client).wire163 ^ ((CipherState) client).wire159;
        ((CipherState) client).wire159 = ((CipherState) client).wire159 & ~((CipherState) client).wire57;
        ((CipherState) client).wire159 = ((CipherState) client).wire161 ^ ((CipherState) client).wire159;
        ((CipherState) client).wire159 = ((CipherState) client).wire27 & ~((CipherState) client).wire159;
        ((CipherState) client).wire159 = ((CipherState) client).wire126 ^ ((CipherState) client).wire159;
        ((CipherState) client).wire24 = ((CipherState) client).wire159 ^ ((CipherState) client).wire24;
        ((CipherState) client).wire159 = ((CipherState) client).wire2 | ((CipherState) client).wire24;
        ((CipherState) client).wire93 = ((CipherState) client).wire159 ^ ((CipherState) client).wire93;
        ((CipherState) client).wire158 = ((CipherState) client).wire93 ^ ((CipherState) client).wire158;
        ((CipherState) client).wire158 = ((CipherState) client).wire32 & ~((CipherState) client).wire158;
        ((CipherState) client).wire159 = ((CipherState) client).wire135 | ((CipherState) client).wire159;
        ((CipherState) client).wire159 = ((CipherState) client).wire149 | ((CipherState) client).wire159;
        ((CipherState) client).wire89 = ((CipherState) client).wire24 & ((CipherState) client).wire89;
        ((CipherState) client).wire89 = ((CipherState) client).wire32 ^ ((CipherState) client).wire89;
        ((CipherState) client).wire126 = ((CipherState) client).wire135 | ((CipherState) client).wire24;
        ((CipherState) client).wire161 = ((CipherState) client).wire24 & ((CipherState) client).wire120;
        ((CipherState) client).wire125 = ((CipherState) client).wire2 ^ ((CipherState) client).wire24;
        ((CipherState) client).wire95 = ((CipherState) client).wire149 | ((CipherState) client).wire125;
        ((CipherState) client).wire107 = ((CipherState) client).wire125 & ~((CipherState) client).wire135;
        ((CipherState) client).wire107 = ((CipherState) client).wire2 ^ ((CipherState) client).wire107;
        ((CipherState) client).wire142 = ((CipherState) client).wire125 ^ ((CipherState) client).wire135;
        ((CipherState) client).wire116 = ((CipherState) client).wire125 & ~((CipherState) client).wire135;
        ((CipherState) client).wire151 = ((CipherState) client).wire24 & ((CipherState) client).wire32;
        ((CipherState) client).wire151 = ((CipherState) client).wire0 | ((CipherState) client).wire151;
        ((CipherState) client).wire151 = ((CipherState) client).wire89 ^ ((CipherState) client).wire151;
        ((CipherState) client).wire89 = ((CipherState) client).wire2 & ~((CipherState) client).wire24;
        ((CipherState) client).wire103 = ((CipherState) client).wire89 & ~((CipherState) client).wire135;
        ((CipherState) client).wire103 = ((CipherState) client).wire103 & ~((CipherState) client).wire149;
        ((CipherState) client).wire159 = ((CipherState) client).wire89 ^ ((CipherState) client).wire159;
        ((CipherState) client).wire159 = ((CipherState) client).wire32 & ~((CipherState) client).wire159;
        ((CipherState) client).wire91 = ((CipherState) client).wire89 | ((CipherState) client).wire24;
        ((CipherState) client).wire115 = ((CipherState) client).wire91 ^ ((CipherState) client).wire135;
        ((CipherState) client).wire103 = ((CipherState) client).wire115 ^ ((CipherState) client).wire103;
        ((CipherState) client).wire89 = ((CipherState) client).wire89 & ~((CipherState) client).wire149;
        ((CipherState) client).wire89 = ((CipherState) client).wire93 ^ ((CipherState) client).wire89;
        ((CipherState) client).wire89 = ((CipherState) client).wire32 & ((CipherState) client).wire89;
        ((CipherState) client).wire89 = ((CipherState) client).wire103 ^ ((CipherState) client).wire89;
        ((CipherState) client).wire103 = ((CipherState) client).wire24 & ((CipherState) client).wire2;
        ((CipherState) client).wire93 = ((CipherState) client).wire103 & ~((CipherState) client).wire149;
        ((CipherState) client).wire93 = ((CipherState) client).wire107 ^ ((CipherState) client).wire93;
        ((CipherState) client).wire93 = ((CipherState) client).wire32 & ~((CipherState) client).wire93;
        ((CipherState) client).wire115 = ((CipherState) client).wire103 & ~((CipherState) client).wire135;
        ((CipherState) client).wire115 = ((CipherState) client).wire103 ^ ((CipherState) client).wire115;
        ((CipherState) client).wire95 = ((CipherState) client).wire115 ^ ((CipherState) client).wire95;
        ((CipherState) client).wire95 = ((CipherState) client).wire32 & ~((CipherState) client).wire95;
        ((CipherState) client).wire115 = ((CipherState) client).wire115 & ~((CipherState) client).wire149;
        ((CipherState) client).wire115 = ((CipherState) client).wire126 ^ ((CipherState) client).wire115;
        ((CipherState) client).wire93 = ((CipherState) client).wire115 ^ ((CipherState) client).wire93;
        ((CipherState) client).wire103 = ((CipherState) client).wire149 | ((CipherState) client).wire103;
        ((CipherState) client).wire103 = ((CipherState) client).wire142 ^ ((CipherState) client).wire103;
        ((CipherState) client).wire159 = ((CipherState) client).wire103 ^ ((CipherState) client).wire159;
        ((CipherState) client).wire103 = ((CipherState) client).wire164 ^ ((CipherState) client).wire24;
        ((CipherState) client).wire142 = ((CipherState) client).wire24 & ~((CipherState) client).wire120;
        ((CipherState) client).wire142 = ((CipherState) client).wire150 ^ ((CipherState) client).wire142;
        ((CipherState) client).wire115 = ((CipherState) client).wire24 & ((CipherState) client).wire150;
        ((CipherState) client).wire157 = ((CipherState) client).wire115 ^ ((CipherState) client).wire157;
        ((CipherState) client).wire115 = ((CipherState) client).wire24 & ~((CipherState) client).wire135;
        ((CipherState) client).wire140 = ((CipherState) client).wire24 ^ ((CipherState) client).wire140;
        ((CipherState) client).wire126 = ((CipherState) client).wire149 & ~((CipherState) client).wire140;
        ((CipherState) client).wire126 = ((CipherState) client).wire107 ^ ((CipherState) client).wire126;
        ((CipherState) client).wire95 = ((CipherState) client).wire126 ^ ((CipherState) client).wire95;
        ((CipherState) client).wire126 = ((CipherState) client).wire24 & ~((CipherState) client).wire164;
        ((CipherState) client).wire126 = ((CipherState) client).wire164 ^ ((CipherState) client).wire126;
        ((CipherState) client).wire113 = ((CipherState) client).wire24 & ~((CipherState) client).wire113;
        ((CipherState) client).wire113 = ((CipherState) client).wire120 ^ ((CipherState) client).wire113;
        ((CipherState) client).wire107 = ((CipherState) client).wire24 & ~((CipherState) client).wire2;
        ((CipherState) client).wire162 = ((CipherState) client).wire24 & ~((CipherState) client).wire107;
        ((CipherState) client).wire136 = ((CipherState) client).wire135 | ((CipherState) client).wire162;
        ((CipherState) client).wire136 = ((CipherState) client).wire125 ^ ((CipherState) client).wire136;
        ((CipherState) client).wire136 = ((CipherState) client).wire136 & ~((CipherState) client).wire149;
        ((CipherState) client).wire136 = ((CipherState) client).wire140 ^ ((CipherState) client).wire136;
        ((CipherState) client).wire158 = ((CipherState) client).wire136 ^ ((CipherState) client).wire158;
        ((CipherState) client).wire116 = ((CipherState) client).wire162 ^ ((CipherState) client).wire116;
        ((CipherState) client).wire115 = ((CipherState) client).wire162 ^ ((CipherState) client).wire115;
        ((CipherState) client).wire162 = ((CipherState) client).wire107 & ~((CipherState) client).wire135;
        ((CipherState) client).wire162 = ((CipherState) client).wire107 ^ ((CipherState) client).wire162;
        ((CipherState) client).wire136 = ((CipherState) client).wire32 & ~((CipherState) client).wire162;
        ((CipherState) client).wire140 = ((CipherState) client).wire135 | ((CipherState) client).wire107;
        ((CipherState) client).wire140 = ((CipherState) client).wire107 ^ ((CipherState) client).wire140;
        ((CipherState) client).wire140 = ((CipherState) client).wire149 & ~((CipherState) client).wire140;
        ((CipherState) client).wire140 = ((CipherState) client).wire125 ^ ((CipherState) client).wire140;
        ((CipherState) client).wire136 = ((CipherState) client).wire140 ^ ((CipherState) client).wire136;
        ((CipherState) client).wire140 = ((CipherState) client).wire149 | ((CipherState) client).wire107;
        ((CipherState) client).wire140 = ((CipherState) client).wire115 ^ ((CipherState) client).wire140;
        ((CipherState) client).wire140 = ((CipherState) client).wire32 & ((CipherState) client).wire140;
        ((CipherState) client).wire140 = ((CipherState) client).wire162 ^ ((CipherState) client).wire140;
        ((CipherState) client).wire107 = ((CipherState) client).wire135 | ((CipherState) client).wire107;
        ((CipherState) client).wire107 = ((CipherState) client).wire91 ^ ((CipherState) client).wire107;
        ((CipherState) client).wire107 = ((CipherState) client).wire149 | ((CipherState) client).wire107;
        ((CipherState) client).wire107 = ((CipherState) client).wire116 ^ ((CipherState) client).wire107;
        ((CipherState) client).wire107 = ((CipherState) client).wire107 ^ ((CipherState) client).wire32;
        ((CipherState) client).wire116 = ((CipherState) client).wire24 & ~((CipherState) client).wire76;
        ((CipherState) client).wire116 = ((CipherState) client).wire79 ^ ((CipherState) client).wire116;
        ((CipherState) client).wire91 = ((CipherState) client).wire0 | ((CipherState) client).wire116;
        ((CipherState) client).wire91 = ((CipherState) client).wire113 ^ ((CipherState) client).wire91;
        ((CipherState) client).wire116 = ((CipherState) client).wire0 | ((CipherState) client).wire116;
        ((CipherState) client).wire116 = ((CipherState) client).wire76 ^ ((CipherState) client).wire116;
        ((CipherState) client).wire113 = ((CipherState) client).wire24 & ~((CipherState) client).wire32;
        ((CipherState) client).wire113 = ((CipherState) client).wire120 ^ ((CipherState) client).wire113;
        ((CipherState) client).wire113 = ((CipherState) client).wire0 | ((CipherState) client).wire113;
        ((CipherState) client).wire113 = ((CipherState) client).wire142 ^ ((CipherState) client).wire113;
        ((CipherState) client).wire79 = ((CipherState) client).wire24 & ~((CipherState) client).wire79;
        ((CipherState) client).wire79 = ((CipherState) client).wire164 ^ ((CipherState) client).wire79;
        ((CipherState) client).wire79 = ((CipherState) client).wire0 | ((CipherState) client).wire79;
        ((CipherState) client).wire79 = ((CipherState) client).wire161 ^ ((CipherState) client).wire79;
        ((CipherState) client).wire161 = ((CipherState) client).wire24 & ~((CipherState) client).wire32;
        ((CipherState) client).wire161 = ((CipherState) client).wire32 ^ ((CipherState) client).wire161;
        ((CipherState) client).wire164 = ((CipherState) client).wire161 & ~((CipherState) client).wire0;
        ((CipherState) client).wire164 = ((CipherState) client).wire24 ^ ((CipherState) client).wire164;
        ((CipherState) client).wire161 = ((CipherState) client).wire0 | ((CipherState) client).wire161;
        ((CipherState) client).wire76 = ((CipherState) client).wire24 & ((CipherState) client).wire76;
        ((CipherState) client).wire76 = ((CipherState) client).wire32 ^ ((CipherState) client).wire76;
        ((CipherState) client).wire161 = ((CipherState) client).wire76 ^ ((CipherState) client).wire161;
        ((CipherState) client).wire142 = ((CipherState) client).wire0 | ((CipherState) client).wire76;
        ((CipherState) client).wire142 = ((CipherState) client).wire103 ^ ((CipherState) client).wire142;
        ((CipherState) client).wire120 = ((CipherState) client).wire24 & ~((CipherState) client).wire32;
        ((CipherState) client).wire120 = ((CipherState) client).wire0 | ((CipherState) client).wire120;
        ((CipherState) client).wire120 = ((CipherState) client).wire126 ^ ((CipherState) client).wire120;
        ((CipherState) client).wire150 = ((CipherState) client).wire24 & ((CipherState) client).wire150;
        ((CipherState) client).wire150 = ((CipherState) client).wire16 ^ ((CipherState) client).wire150;
        ((CipherState) client).wire150 = ((CipherState) client).wire0 & ((CipherState) client).wire150;
        ((CipherState) client).wire150 = ((CipherState) client).wire103 ^ ((CipherState) client).wire150;
        ((CipherState) client).wire87 = ((CipherState) client).wire163 ^ ((CipherState) client).wire87;
        ((CipherState) client).wire87 = ((CipherState) client).wire57 | ((CipherState) client).wire87;
        ((CipherState) client).wire87 = ((CipherState) client).wire108 ^ ((CipherState) client).wire87;
        ((CipherState) client).wire87 = ((CipherState) client).wire87 & ((CipherState) client).wire27;
        ((CipherState) client).wire87 = ((CipherState) client).wire75 ^ ((CipherState) client).wire87;
        ((CipherState) client).wire44 = ((CipherState) client).wire87 ^ ((CipherState) client).wire44;
        ((CipherState) client).wire87 = ((CipherState) client).wire44 & ~((CipherState) client).wire6;
        ((CipherState) client).wire75 = ((CipherState) client).wire6 & ~((CipherState) client).wire44;
        ((CipherState) client).wire108 = ((CipherState) client).wire75 & ~((CipherState) client).wire28;
        ((CipherState) client).wire108 = ((CipherState) client).wire75 ^ ((CipherState) client).wire108;
        ((CipherState) client).wire108 = ((CipherState) client).wire108 & ~((CipherState) client).wire36;
        ((CipherState) client).wire75 = ((CipherState) client).wire75 & ~((CipherState) client).wire28;
        ((CipherState) client).wire75 = ((CipherState) client).wire87 ^ ((CipherState) client).wire75;
        ((CipherState) client).wire163 = ((CipherState) client).wire75 & ~((CipherState) client).wire36;
        ((CipherState) client).wire75 = ((CipherState) client).wire75 & ~((CipherState) client).wire36;
        ((CipherState) client).wire103 = ((CipherState) client).wire44 ^ ((CipherState) client).wire6;
        ((CipherState) client).wire126 = ((CipherState) client).wire103 & ~((CipherState) client).wire28;
        ((CipherState) client).wire162 = ((CipherState) client).wire44 & ((CipherState) client).wire6;
        ((CipherState) client).wire115 = ((CipherState) client).wire6 & ~((CipherState) client).wire162;
        ((CipherState) client).wire71 = ((CipherState) client).wire115 ^ ((CipherState) client).wire71;
        ((CipherState) client).wire125 = ((CipherState) client).wire28 | ((CipherState) client).wire115;
        ((CipherState) client).wire125 = ((CipherState) client).wire87 ^ ((CipherState) client).wire125;
        ((CipherState) client).wire125 = ((CipherState) client).wire125 ^ ((CipherState) client).wire36;
        ((CipherState) client).wire111 = ((CipherState) client).wire115 ^ ((CipherState) client).wire111;
        ((CipherState) client).wire134 = ((CipherState) client).wire111 & ~((CipherState) client).wire36;
        ((CipherState) client).wire75 = ((CipherState) client).wire111 ^ ((CipherState) client).wire75;
        ((CipherState) client).wire13 = ((CipherState) client).wire162 ^ ((CipherState) client).wire13;
        ((CipherState) client).wire160 = ((CipherState) client).wire13 ^ ((CipherState) client).wire160;
        ((CipherState) client).wire92 = ((CipherState) client).wire162 & ~((CipherState) client).wire28;
        ((CipherState) client).wire92 = ((CipherState) client).wire92 & ~((CipherState) client).wire36;
        ((CipherState) client).wire92 = ((CipherState) client).wire115 ^ ((CipherState) client).wire92;
        ((CipherState) client).wire115 = ((CipherState) client).wire28 | ((CipherState) client).wire162;
        ((CipherState) client).wire67 = ((CipherState) client).wire6 | ((CipherState) client).wire44;
        ((CipherState) client).wire114 = ((CipherState) client).wire67 & ~((CipherState) client).wire28;
        ((CipherState) client).wire123 = ((CipherState) client).wire28 | ((CipherState) client).wire67;
        ((CipherState) client).wire123 = ((CipherState) client).wire67 ^ ((CipherState) client).wire123;
        ((CipherState) client).wire123 = ((CipherState) client).wire123 ^ ((CipherState) client).wire36;
        ((CipherState) client).wire59 = ((CipherState) client).wire28 | ((CipherState) client).wire67;
        ((CipherState) client).wire59 = ((CipherState) client).wire87 ^ ((CipherState) client).wire59;
        ((CipherState) client).wire72 = ((CipherState) client).wire59 ^ ((CipherState) client).wire72;
        ((CipherState) client).wire59 = ((CipherState) client).wire67 & ~((CipherState) client).wire28;
        ((CipherState) client).wire59 = ((CipherState) client).wire162 ^ ((CipherState) client).wire59;
        ((CipherState) client).wire59 = ((CipherState) client).wire59 & ~((CipherState) client).wire36;
        ((CipherState) client).wire87 = ((CipherState) client).wire67 & ~((CipherState) client).wire6;
        ((CipherState) client).wire163 = ((CipherState) client).wire87 ^ ((CipherState) client).wire163;
        ((CipherState) client).wire126 = ((CipherState) client).wire87 ^ ((CipherState) client).wire126;
        ((CipherState) client).wire128 = ((CipherState) client).wire126 ^ ((CipherState) client).wire128;
        ((CipherState) client).wire126 = ((CipherState) client).wire36 & ~((CipherState) client).wire126;
        ((CipherState) client).wire126 = ((CipherState) client).wire111 ^ ((CipherState) client).wire126;
        ((CipherState) client).wire111 = ((CipherState) client).wire28 | ((CipherState) client).wire87;
        ((CipherState) client).wire111 = ((CipherState) client).wire162 ^ ((CipherState) client).wire111;
        ((CipherState) client).wire134 = ((CipherState) client).wire111 ^ ((CipherState) client).wire134;
        ((CipherState) client).wire114 = ((CipherState) client).wire87 ^ ((CipherState) client).wire114;
        ((CipherState) client).wire114 = ((CipherState) client).wire36 | ((CipherState) client).wire114;
        ((CipherState) client).wire114 = ((CipherState) client).wire13 ^ ((CipherState) client).wire114;
        ((CipherState) client).wire67 = ((CipherState) client).wire28 | ((CipherState) client).wire67;
        ((CipherState) client).wire67 = ((CipherState) client).wire103 ^ ((CipherState) client).wire67;
        ((CipherState) client).wire59 = ((CipherState) client).wire67 ^ ((CipherState) client).wire59;
        ((CipherState) client).wire48 = ((CipherState) client).wire78 & ((CipherState) client).wire48;
        ((CipherState) client).wire48 = ((CipherState) client).wire69 ^ ((CipherState) client).wire48;
        ((CipherState) client).wire86 = ((CipherState) client).wire48 | ((CipherState) client).wire86;
        ((CipherState) client).wire86 = ((CipherState) client).wire131 ^ ((CipherState) client).wire86;
        ((CipherState) client).wire1 = ((CipherState) client).wire86 ^ ((CipherState) client).wire1;
        ((CipherState) client).wire86 = ((CipherState) client).wire17 & ((CipherState) client).wire1;
        ((CipherState) client).wire131 = ((CipherState) client).wire17 & ~((CipherState) client).wire86;
        ((CipherState) client).wire131 = ((CipherState) client).wire25 | ((CipherState) client).wire131;
        ((CipherState) client).wire131 = ((CipherState) client).wire33 & ((CipherState) client).wire131;
        ((CipherState) client).wire73 = ((CipherState) client).wire86 ^ ((CipherState) client).wire73;
        ((CipherState) client).wire73 = ((CipherState) client).wire33 & ~((CipherState) client).wire73;
        ((CipherState) client).wire133 = ((CipherState) client).wire73 ^ ((CipherState) client).wire133;
        ((CipherState) client).wire133 = ((CipherState) client).wire63 | ((CipherState) client).wire133;
        ((CipherState) client).wire73 = ((CipherState) client).wire86 & ~((CipherState) client).wire25;
        ((CipherState) client).wire73 = ((CipherState) client).wire86 ^ ((CipherState) client).wire73;
        ((CipherState) client).wire86 = ((CipherState) client).wire33 & ((CipherState) client).wire73;
        ((CipherState) client).wire73 = ((CipherState) client).wire33 & ~((CipherState) client).wire73;
        ((CipherState) client).wire48 = ((CipherState) client).wire1 ^ ((CipherState) client).wire17;
        ((CipherState) client).wire69 = ((CipherState) client).wire25 | ((CipherState) client).wire48;
        ((CipherState) client).wire78 = ((CipherState) client).wire25 | ((CipherState) client).wire48;
        ((CipherState) client).wire78 = ((CipherState) client).wire48 ^ ((CipherState) client).wire78;
        ((CipherState) client).wire78 = ((CipherState) client).wire33 & ~((CipherState) client).wire78;
        ((CipherState) client).wire67 = ((CipherState) client).wire48 & ~((CipherState) client).wire25;
        ((CipherState) client).wire67 = ((CipherState) client).wire48 ^ ((CipherState) client).wire67;
        ((CipherState) client).wire86 = ((CipherState) client).wire67 ^ ((CipherState) client).wire86;
        ((CipherState) client).wire131 = ((CipherState) client).wire67 ^ ((CipherState) client).wire131;
        ((CipherState) client).wire85 = ((CipherState) client).wire48 ^ ((CipherState) client).wire85;
        ((CipherState) client).wire78 = ((CipherState) client).wire85 ^ ((CipherState) client).wire78;
        ((CipherState) client).wire78 = ((CipherState) client).wire9 | ((CipherState) client).wire78;
        ((CipherState) client).wire78 = ((CipherState) client).wire131 ^ ((CipherState) client).wire78;
        ((CipherState) client).wire78 = ((CipherState) client).wire63 | ((CipherState) client).wire78;
        ((CipherState) client).wire131 = ((CipherState) client).wire33 & ((CipherState) client).wire85;
        ((CipherState) client).wire85 = ((CipherState) client).wire85 & ~((CipherState) client).wire33;
        ((CipherState) client).wire48 = ((CipherState) client).wire25 | ((CipherState) client).wire48;
        ((CipherState) client).wire48 = ((CipherState) client).wire1 ^ ((CipherState) client).wire48;
        ((CipherState) client).wire67 = ((CipherState) client).wire1 & ~((CipherState) client).wire17;
        ((CipherState) client).wire67 = ((CipherState) client).wire67 ^ ((CipherState) client).wire25;
        ((CipherState) client).wire85 = ((CipherState) client).wire67 ^ ((CipherState) client).wire85;
        ((CipherState) client).wire103 = ((CipherState) client).wire25 | ((CipherState) client).wire1;
        ((CipherState) client).wire103 = ((CipherState) client).wire33 & ~((CipherState) client).wire103;
        ((CipherState) client).wire103 = ((CipherState) client).wire48 ^ ((CipherState) client).wire103;
        ((CipherState) client).wire103 = ((CipherState) client).wire103 & ~((CipherState) client).wire9;
        ((CipherState) client).wire48 = ((CipherState) client).wire1 | ((CipherState) client).wire17;
        ((CipherState) client).wire13 = ((CipherState) client).wire33 & ((CipherState) client).wire48;
        ((CipherState) client).wire13 = ((CipherState) client).wire67 ^ ((CipherState) client).wire13;
        ((CipherState) client).wire103 = ((CipherState) client).wire13 ^ ((CipherState) client).wire103;
        ((CipherState) client).wire48 = ((CipherState) client).wire48 & ~((CipherState) client).wire17;
        ((CipherState) client).wire131 = ((CipherState) client).wire48 ^ ((CipherState) client).wire131;
        ((CipherState) client).wire131 = ((CipherState) client).wire9 | ((CipherState) client).wire131;
        ((CipherState) client).wire131 = ((CipherState) client).wire86 ^ ((CipherState) client).wire131;
        ((CipherState) client).wire131 = ((CipherState) client).wire63 & ((CipherState) client).wire131;
        ((CipherState) client).wire65 = ((CipherState) client).wire1 | ((CipherState) client).wire65;
        ((CipherState) client).wire65 = ((CipherState) client).wire97 ^ ((CipherState) client).wire65;
        ((CipherState) client).wire60 = ((CipherState) client).wire65 ^ ((CipherState) client).wire60;
        ((CipherState) client).wire65 = ((CipherState) client).wire38 | ((CipherState) client).wire60;
        ((CipherState) client).wire128 = ((CipherState) client).wire60 & ~((CipherState) client).wire128;
        ((CipherState) client).wire128 = ((CipherState) client).wire75 ^ ((CipherState) client).wire128;
        ((CipherState) client).wire71 = ((CipherState) client).wire60 & ((CipherState) client).wire71;
        ((CipherState) client).wire71 = ((CipherState) client).wire108 ^ ((CipherState) client).wire71;
        ((CipherState) client).wire71 = ((CipherState) client).wire71 | ((CipherState) client).wire52;
        ((CipherState) client).wire108 = ((CipherState) client).wire60 & ~((CipherState) client).wire22;
        ((CipherState) client).wire75 = ((CipherState) client).wire22 | ((CipherState) client).wire108;
        ((CipherState) client).wire94 = ((CipherState) client).wire60 & ~((CipherState) client).wire94;
        ((CipherState) client).wire94 = ((CipherState) client).wire134 ^ ((CipherState) client).wire94;
        ((CipherState) client).wire115 = ((CipherState) client).wire60 & ~((CipherState) client).wire115;
        ((CipherState) client).wire115 = ((CipherState) client).wire163 ^ ((CipherState) client).wire115;
        ((CipherState) client).wire115 = ((CipherState) client).wire52 | ((CipherState) client).wire115;
        ((CipherState) client).wire163 = ((CipherState) client).wire22 | ((CipherState) client).wire60;
        ((CipherState) client).wire92 = ((CipherState) client).wire60 & ((CipherState) client).wire92;
        ((CipherState) client).wire92 = ((CipherState) client).wire125 ^ ((CipherState) client).wire92;
        ((CipherState) client).wire71 = ((CipherState) client).wire92 ^ ((CipherState) client).wire71;
        ((CipherState) client).wire3 = ((CipherState) client).wire71 ^ ((CipherState) client).wire3;
        ((CipherState) client).wire59 = ((CipherState) client).wire60 & ~((CipherState) client).wire59;
        ((CipherState) client).wire59 = ((CipherState) client).wire126 ^ ((CipherState) client).wire59;
        ((CipherState) client).wire115 = ((CipherState) client).wire59 ^ ((CipherState) client).wire115;
        ((CipherState) client).wire115 = ((CipherState) client).wire115 ^ ((CipherState) client).wire17;
        ((CipherState) client).wire59 = ((CipherState) client).wire60 & ((CipherState) client).wire22;
        ((CipherState) client).wire126 = ((CipherState) client).wire22 & ~((CipherState) client).wire60;
        ((CipherState) client).wire71 = ((CipherState) client).wire38 & ~((CipherState) client).wire126;
        ((CipherState) client).wire92 = ((CipherState) client).wire22 & ~((CipherState) client).wire126;
        ((CipherState) client).wire72 = ((CipherState) client).wire60 & ((CipherState) client).wire72;
        ((CipherState) client).wire72 = ((CipherState) client).wire123 ^ ((CipherState) client).wire72;
        ((CipherState) client).wire72 = ((CipherState) client).wire52 | ((CipherState) client).wire72;
        ((CipherState) client).wire72 = ((CipherState) client).wire94 ^ ((CipherState) client).wire72;
        ((CipherState) client).wire23 = ((CipherState) client).wire72 ^ ((CipherState) client).wire23;
        ((CipherState) client).wire160 = ((CipherState) client).wire60 & ((CipherState) client).wire160;
        ((CipherState) client).wire160 = ((CipherState) client).wire114 ^ ((CipherState) client).wire160;
        ((CipherState) client).wire160 = ((CipherState) client).wire160 & ~((CipherState) client).wire52;
        ((CipherState) client).wire160 = ((CipherState) client).wire128 ^ ((CipherState) client).wire160;
        ((CipherState) client).wire5 = ((CipherState) client).wire160 ^ ((CipherState) client).wire5;
        ((CipherState) client).wire160 = ((CipherState) client).wire60 ^ ((CipherState) client).wire22;
        ((CipherState) client).wire127 = ((CipherState) client).wire1 | ((CipherState) client).wire127;
        ((CipherState) client).wire127 = ((CipherState) client).wire80 ^ ((CipherState) client).wire127;
        ((CipherState) client).wire10 = ((CipherState) client).wire127 ^ ((CipherState) client).wire10;
        ((CipherState) client).wire127 = ((CipherState) client).wire1 & ~((CipherState) client).wire25;
        ((CipherState) client).wire127 = ((CipherState) client).wire17 ^ ((CipherState) client).wire127;
        ((CipherState) client).wire73 = ((CipherState) client).wire127 ^ ((CipherState) client).wire73;
        ((CipherState) client).wire127 = ((CipherState) client).wire25 | ((CipherState) client).wire1;
        ((CipherState) client).wire127 = ((CipherState) client).wire1 ^ ((CipherState) client).wire127;
        ((CipherState) client).wire80 = ((CipherState) client).wire33 & ~((CipherState) client).wire127;
        ((CipherState) client).wire80 = ((CipherState) client).wire69 ^ ((CipherState) client).wire80;
        ((CipherState) client).wire80 = ((CipherState) client).wire9 | ((CipherState) client).wire80;
        ((CipherState) client).wire137 = ((CipherState) client).wire1 | ((CipherState) client).wire137;
        ((CipherState) client).wire137 = ((CipherState) client).wire152 ^ ((CipherState) client).wire137;
        ((CipherState) client).wire8 = ((CipherState) client).wire137 ^ ((CipherState) client).wire8;
        ((CipherState) client).wire151 = ((CipherState) client).wire8 & ((CipherState) client).wire151;
        ((CipherState) client).wire151 = ((CipherState) client).wire116 ^ ((CipherState) client).wire151;
        ((CipherState) client).wire151 = ((CipherState) client).wire62 & ((CipherState) client).wire151;
        ((CipherState) client).wire157 = ((CipherState) client).wire8 & ((CipherState) client).wire157;
        ((CipherState) client).wire157 = ((CipherState) client).wire79 ^ ((CipherState) client).wire157;
        ((CipherState) client).wire157 = ((CipherState) client).wire157 | ((CipherState) client).wire62;
        ((CipherState) client).wire76 = ((CipherState) client).wire8 & ((CipherState) client).wire76;
        ((CipherState) client).wire76 = ((CipherState) client).wire139 ^ ((CipherState) client).wire76;
        ((CipherState) client).wire76 = ((CipherState) client).wire62 | ((CipherState) client).wire76;
        ((CipherState) client).wire120 = ((CipherState) client).wire8 & ((CipherState) client).wire120;
        ((CipherState) client).wire120 = ((CipherState) client).wire91 ^ ((CipherState) client).wire120;
        ((CipherState) client).wire120 = ((CipherState) client).wire120 & ~((CipherState) client).wire62;
        ((CipherState) client).wire161 = ((CipherState) client).wire8 & ((CipherState) client).wire161;
        ((CipherState) client).wire161 = ((CipherState) client).wire113 ^ ((CipherState) client).wire161;
        ((CipherState) client).wire76 = ((CipherState) client).wire161 ^ ((CipherState) client).wire76;
        ((CipherState) client).wire41 = ((CipherState) client).wire76 ^ ((CipherState) client).wire41;
        ((CipherState) client).wire164 = ((CipherState) client).wire8 & ~((CipherState) client).wire164;
        ((CipherState) client).wire164 = ((CipherState) client).wire142 ^ ((CipherState) client).wire164;
        ((CipherState) client).wire157 = ((CipherState) client).wire164 ^ ((CipherState) client).wire157;
        ((CipherState) client).wire27 = ((CipherState) client).wire157 ^ ((CipherState) client).wire27;
        ((CipherState) client).wire157 = ((CipherState) client).wire5 & ~((CipherState) client).wire27;
        ((CipherState) client).wire157 = ((CipherState) client).wire5 ^ ((CipherState) client).wire157;
        ((CipherState) client).wire142 = ((CipherState) client).wire27 | ((CipherState) client).wire5;
        ((CipherState) client).wire76 = ((CipherState) client).wire5 ^ ((CipherState) client).wire27;
        ((CipherState) client).wire161 = ((CipherState) client).wire5 & ~((CipherState) client).wire27;
        ((CipherState) client).wire151 = ((CipherState) client).wire164 ^ ((CipherState) client).wire151;
        ((CipherState) client).wire31 = ((CipherState) client).wire151 ^ ((CipherState) client).wire31;
        ((CipherState) client).wire110 = ((CipherState) client).wire8 & ((CipherState) client).wire110;
        ((CipherState) client).wire110 = ((CipherState) client).wire150 ^ ((CipherState) client).wire110;
        ((CipherState) client).wire120 = ((CipherState) client).wire110 ^ ((CipherState) client).wire120;
        ((CipherState) client).wire84 = ((CipherState) client).wire120 ^ ((CipherState) client).wire84;
        ((CipherState) client).wire120 = ((CipherState) client).wire5 | ((CipherState) client).wire84;
        ((CipherState) client).wire110 = ((CipherState) client).wire5 & ~((CipherState) client).wire84;
        ((CipherState) client).wire64 = ((CipherState) client).wire64 & ~((CipherState) client).wire1;
        ((CipherState) client).wire64 = ((CipherState) client).wire145 ^ ((CipherState) client).wire64;
        ((CipherState) client).wire58 = ((CipherState) client).wire64 ^ ((CipherState) client).wire58;
        ((CipherState) client).wire64 = ((CipherState) client).wire42 & ((CipherState) client).wire58;
        ((CipherState) client).wire145 = ((CipherState) client).wire34 ^ ((CipherState) client).wire58;
        ((CipherState) client).wire150 = ((CipherState) client).wire42 & ((CipherState) client).wire145;
        ((CipherState) client).wire151 = ((CipherState) client).wire34 & ~((CipherState) client).wire58;
        ((CipherState) client).wire164 = ((CipherState) client).wire58 | ((CipherState) client).wire151;
        ((CipherState) client).wire113 = ((CipherState) client).wire34 | ((CipherState) client).wire58;
        ((CipherState) client).wire91 = ((CipherState) client).wire58 & ~((CipherState) client).wire34;
        ((CipherState) client).wire139 = ((CipherState) client).wire58 & ~((CipherState) client).wire91;
        ((CipherState) client).wire79 = ((CipherState) client).wire50 & ~((CipherState) client).wire91;
        ((CipherState) client).wire116 = ((CipherState) client).wire1 & ~((CipherState) client).wire25;
        ((CipherState) client).wire137 = ((CipherState) client).wire116 & ~((CipherState) client).wire33;
        ((CipherState) client).wire137 = ((CipherState) client).wire9 | ((CipherState) client).wire137;
        ((CipherState) client).wire137 = ((CipherState) client).wire85 ^ ((CipherState) client).wire137;
        ((CipherState) client).wire133 = ((CipherState) client).wire137 ^ ((CipherState) client).wire133;
        ((CipherState) client).wire40 = ((CipherState) client).wire133 ^ ((CipherState) client).wire40;
        ((CipherState) client).wire140 = ((CipherState) client).wire40 & ~((CipherState) client).wire140;
        ((CipherState) client).wire140 = ((CipherState) client).wire136 ^ ((CipherState) client).wire140;
        ((CipherState) client).wire15 = ((CipherState) client).wire140 ^ ((CipherState) client).wire15;
        ((CipherState) client).wire140 = ((CipherState) client).wire15 & ~((CipherState) client).wire23;
        ((CipherState) client).wire136 = ((CipherState) client).wire31 | ((CipherState) client).wire15;
        ((CipherState) client).wire133 = ((CipherState) client).wire15 & ((CipherState) client).wire23;
        ((CipherState) client).wire89 = ((CipherState) client).wire40 & ~((CipherState) client).wire89;
        ((CipherState) client).wire89 = ((CipherState) client).wire158 ^ ((CipherState) client).wire89;
        ((CipherState) client).wire89 = ((CipherState) client).wire89 ^ ((CipherState) client).wire1;
        ((CipherState) client).wire158 = ((CipherState) client).wire89 & ((CipherState) client).wire115;
        ((CipherState) client).wire95 = ((CipherState) client).wire40 & ~((CipherState) client).wire95;
        ((CipherState) client).wire95 = ((CipherState) client).wire107 ^ ((CipherState) client).wire95;
        ((CipherState) client).wire37 = ((CipherState) client).wire95 ^ ((CipherState) client).wire37;
        ((CipherState) client).wire95 = ((CipherState) client).wire37 & ~((CipherState) client).wire5;
        ((CipherState) client).wire107 = ((CipherState) client).wire5 | ((CipherState) client).wire37;
        ((CipherState) client).wire93 = ((CipherState) client).wire40 & ((CipherState) client).wire93;
        ((CipherState) client).wire93 = ((CipherState) client).wire159 ^ ((CipherState) client).wire93;
        ((CipherState) client).wire19 = ((CipherState) client).wire93 ^ ((CipherState) client).wire19;
        ((CipherState) client).wire93 = ((CipherState) client).wire19 & ~((CipherState) client).wire27;
        ((CipherState) client).wire159 = ((CipherState) client).wire27 | ((CipherState) client).wire19;
        ((CipherState) client).wire116 = ((CipherState) client).wire33 & ((CipherState) client).wire116;
        ((CipherState) client).wire116 = ((CipherState) client).wire127 ^ ((CipherState) client).wire116;
        ((CipherState) client).wire116 = ((CipherState) client).wire9 | ((CipherState) client).wire116;
        ((CipherState) client).wire116 = ((CipherState) client).wire73 ^ ((CipherState) client).wire116;
        ((CipherState) client).wire131 = ((CipherState) client).wire116 ^ ((CipherState) client).wire131;
        ((CipherState) client).wire26 = ((CipherState) client).wire131 ^ ((CipherState) client).wire26;
        ((CipherState) client).wire131 = ((CipherState) client).wire26 & ~((CipherState) client).wire113;
        ((CipherState) client).wire131 = ((CipherState) client).wire42 & ((CipherState) client).wire131;
        ((CipherState) client).wire73 = ((CipherState) client).wire26 & ~((CipherState) client).wire58;
        ((CipherState) client).wire73 = ((CipherState) client).wire42 | ((CipherState) client).wire73;
        ((CipherState) client).wire113 = ((CipherState) client).wire113 ^ ((CipherState) client).wire26;
        ((CipherState) client).wire131 = ((CipherState) client).wire113 ^ ((CipherState) client).wire131;
        ((CipherState) client).wire127 = ((CipherState) client).wire26 & ((CipherState) client).wire34;
        ((CipherState) client).wire127 = ((CipherState) client).wire58 ^ ((CipherState) client).wire127;
        ((CipherState) client).wire127 = ((CipherState) client).wire42 & ((CipherState) client).wire127;
        ((CipherState) client).wire137 = ((CipherState) client).wire26 & ~((CipherState) client).wire91;
        ((CipherState) client).wire137 = ((CipherState) client).wire151 ^ ((CipherState) client).wire137;
        ((CipherState) client).wire85 = ((CipherState) client).wire42 & ((CipherState) client).wire137;
        ((CipherState) client).wire85 = ((CipherState) client).wire139 ^ ((CipherState) client).wire85;
        ((CipherState) client).wire152 = ((CipherState) client).wire26 & ((CipherState) client).wire164;
        ((CipherState) client).wire152 = ((CipherState) client).wire34 ^ ((CipherState) client).wire152;
        ((CipherState) client).wire64 = ((CipherState) client).wire152 ^ ((CipherState) client).wire64;
        ((CipherState) client).wire64 = ((CipherState) client).wire50 & ((CipherState) client).wire64;
        ((CipherState) client).wire152 = ((CipherState) client).wire135 | ((CipherState) client).wire26;
        ((CipherState) client).wire69 = ((CipherState) client).wire2 | ((CipherState) client).wire152;
        ((CipherState) client).wire152 = ((CipherState) client).wire2 | ((CipherState) client).wire152;
        ((CipherState) client).wire152 = ((CipherState) client).wire26 ^ ((CipherState) client).wire152;
        ((CipherState) client).wire128 = ((CipherState) client).wire26 & ~((CipherState) client).wire34;
        ((CipherState) client).wire128 = ((CipherState) client).wire145 ^ ((CipherState) client).wire128;
        ((CipherState) client).wire114 = ((CipherState) client).wire42 & ((CipherState) client).wire128;
        ((CipherState) client).wire128 = ((CipherState) client).wire128 & ~((CipherState) client).wire42;
        ((CipherState) client).wire72 = ((CipherState) client).wire26 & ~((CipherState) client).wire139;
        ((CipherState) client).wire72 = ((CipherState) client).wire58 ^ ((CipherState) client).wire72;
        ((CipherState) client).wire94 = ((CipherState) client).wire26 & ((CipherState) client).wire135;
        ((CipherState) client).wire123 = ((CipherState) client).wire94 & ~((CipherState) client).wire34;
        ((CipherState) client).wire123 = ((CipherState) client).wire118 ^ ((CipherState) client).wire123;
        ((CipherState) client).wire123 = ((CipherState) client).wire123 & ~((CipherState) client).wire105;
        ((CipherState) client).wire125 = ((CipherState) client).wire94 & ~((CipherState) client).wire2;
        ((CipherState) client).wire134 = ((CipherState) client).wire94 ^ ((CipherState) client).wire2;
        ((CipherState) client).wire134 = ((CipherState) client).wire134 | ((CipherState) client).wire34;
        ((CipherState) client).wire134 = ((CipherState) client).wire94 ^ ((CipherState) client).wire134;
        ((CipherState) client).wire134 = ((CipherState) client).wire105 | ((CipherState) client).wire134;
        ((CipherState) client).wire97 = ((CipherState) client).wire26 & ~((CipherState) client).wire91;
        ((CipherState) client).wire97 = ((CipherState) client).wire91 ^ ((CipherState) client).wire97;
        ((CipherState) client).wire97 = ((CipherState) client).wire97 & ~((CipherState) client).wire42;
        ((CipherState) client).wire97 = ((CipherState) client).wire137 ^ ((CipherState) client).wire97;
        ((CipherState) client).wire79 = ((CipherState) client).wire97 ^ ((CipherState) client).wire79;
        ((CipherState) client).wire97 = ((CipherState) client).wire135 ^ ((CipherState) client).wire26;
        ((CipherState) client).wire69 = ((CipherState) client).wire97 ^ ((CipherState) client).wire69;
        ((CipherState) client).wire137 = ((CipherState) client).wire34 & ((CipherState) client).wire69;
        ((CipherState) client).wire137 = ((CipherState) client).wire105 | ((CipherState) client).wire137;
        ((CipherState) client).wire69 = ((CipherState) client).wire34 & ~((CipherState) client).wire69;
        ((CipherState) client).wire86 = ((CipherState) client).wire2 | ((CipherState) client).wire97;
        ((CipherState) client).wire48 = ((CipherState) client).wire86 | ((CipherState) client).wire34;
        ((CipherState) client).wire48 = ((CipherState) client).wire152 ^ ((CipherState) client).wire48;
        ((CipherState) client).wire134 = ((CipherState) client).wire48 ^ ((CipherState) client).wire134;
        ((CipherState) client).wire134 = ((CipherState) client).wire10 & ((CipherState) client).wire134;
        ((CipherState) client).wire86 = ((CipherState) client).wire86 & ~((CipherState) client).wire34;
        ((CipherState) client).wire48 = ((CipherState) client).wire26 & ~((CipherState) client).wire135;
        ((CipherState) client).wire96 = ((CipherState) client).wire48 ^ ((CipherState) client).wire96;
        ((CipherState) client).wire96 = ((CipherState) client).wire96 & ~((CipherState) client).wire105;
        ((CipherState) client).wire152 = ((CipherState) client).wire48 ^ ((CipherState) client).wire2;
        ((CipherState) client).wire48 = ((CipherState) client).wire26 & ~((CipherState) client).wire48;
        ((CipherState) client).wire48 = ((CipherState) client).wire2 | ((CipherState) client).wire48;
        ((CipherState) client).wire48 = ((CipherState) client).wire94 ^ ((CipherState) client).wire48;
        ((CipherState) client).wire48 = ((CipherState) client).wire34 & ~((CipherState) client).wire48;
        ((CipherState) client).wire48 = ((CipherState) client).wire97 ^ ((CipherState) client).wire48;
        ((CipherState) client).wire13 = ((CipherState) client).wire26 & ((CipherState) client).wire91;
        ((CipherState) client).wire13 = ((CipherState) client).wire91 ^ ((CipherState) client).wire13;
        ((CipherState) client).wire13 = ((CipherState) client).wire42 & ~((CipherState) client).wire13;
        ((CipherState) client).wire13 = ((CipherState) client).wire113 ^ ((CipherState) client).wire13;
        ((CipherState) client).wire64 = ((CipherState) client).wire13 ^ ((CipherState) client).wire64;
        ((CipherState) client).wire13 = ((CipherState) client).wire26 & ~((CipherState) client).wire34;
        ((CipherState) client).wire13 = ((CipherState) client).wire58 ^ ((CipherState) client).wire13;
        ((CipherState) client).wire128 = ((CipherState) client).wire13 ^ ((CipherState) client).wire128;
        ((CipherState) client).wire128 = ((CipherState) client).wire50 & ~((CipherState) client).wire128;
        ((CipherState) client).wire113 = ((CipherState) client).wire42 & ~((CipherState) client).wire13;
        ((CipherState) client).wire113 = ((CipherState) client).wire72 ^ ((CipherState) client).wire113;
        ((CipherState) client).wire113 = ((CipherState) client).wire50 & ((CipherState) client).wire113;
        ((CipherState) client).wire72 = ((CipherState) client).wire26 & ~((CipherState) client).wire145;
        ((CipherState) client).wire72 = ((CipherState) client).wire145 ^ ((CipherState) client).wire72;
        ((CipherState) client).wire150 = ((CipherState) client).wire72 ^ ((CipherState) client).wire150;
        ((CipherState) client).wire150 = ((CipherState) client).wire50 & ~((CipherState) client).wire150;
        ((CipherState) client).wire150 = ((CipherState) client).wire85 ^ ((CipherState) client).wire150;
        ((CipherState) client).wire150 = ((CipherState) client).wire4 | ((CipherState) client).wire150;
        ((CipherState) client).wire72 = ((CipherState) client).wire42 & ~((CipherState) client).wire72;
        ((CipherState) client).wire85 = ((CipherState) client).wire26 & ~((CipherState) client).wire151;
        ((CipherState) client).wire85 = ((CipherState) client).wire145 ^ ((CipherState) client).wire85;
        ((CipherState) client).wire85 = ((CipherState) client).wire42 | ((CipherState) client).wire85;
        ((CipherState) client).wire85 = ((CipherState) client).wire13 ^ ((CipherState) client).wire85;
        ((CipherState) client).wire113 = ((CipherState) client).wire85 ^ ((CipherState) client).wire113;
        ((CipherState) client).wire150 = ((CipherState) client).wire113 ^ ((CipherState) client).wire150;
        ((CipherState) client).wire7 = ((CipherState) client).wire150 ^ ((CipherState) client).wire7;
        ((CipherState) client).wire136 = ((CipherState) client).wire7 & ((CipherState) client).wire136;
        ((CipherState) client).wire150 = ((CipherState) client).wire26 & ~((CipherState) client).wire34;
        ((CipherState) client).wire150 = ((CipherState) client).wire139 ^ ((CipherState) client).wire150;
        ((CipherState) client).wire139 = ((CipherState) client).wire42 & ~((CipherState) client).wire150;
        ((CipherState) client).wire139 = ((CipherState) client).wire150 ^ ((CipherState) client).wire139;
        ((CipherState) client).wire150 = ((CipherState) client).wire26 & ((CipherState) client).wire58;
        ((CipherState) client).wire150 = ((CipherState) client).wire145 ^ ((CipherState) client).wire150;
        ((CipherState) client).wire145 = ((CipherState) client).wire42 & ((CipherState) client).wire150;
        ((CipherState) client).wire145 = ((CipherState) client).wire34 ^ ((CipherState) client).wire145;
        ((CipherState) client).wire145 = ((CipherState) client).wire50 & ((CipherState) client).wire145;
        ((CipherState) client).wire145 = ((CipherState) client).wire127 ^ ((CipherState) client).wire145;
        ((CipherState) client).wire145 = ((CipherState) client).wire4 | ((CipherState) client).wire145;
        ((CipherState) client).wire73 = ((CipherState) client).wire150 ^ ((CipherState) client).wire73;
        ((CipherState) client).wire128 = ((CipherState) client).wire73 ^ ((CipherState) client).wire128;
        ((CipherState) client).wire145 = ((CipherState) client).wire128 ^ ((CipherState) client).wire145;
        ((CipherState) client).wire21 = ((CipherState) client).wire145 ^ ((CipherState) client).wire21;
        ((CipherState) client).wire145 = ((CipherState) client).wire37 & ~((CipherState) client).wire21;
        ((CipherState) client).wire128 = ((CipherState) client).wire37 & ~((CipherState) client).wire145;
        ((CipherState) client).wire107 = ((CipherState) client).wire145 ^ ((CipherState) client).wire107;
        ((CipherState) client).wire107 = ((CipherState) client).wire107 & ~((CipherState) client).wire84;
        ((CipherState) client).wire107 = ((CipherState) client).wire21 ^ ((CipherState) client).wire107;
        ((CipherState) client).wire73 = ((CipherState) client).wire5 | ((CipherState) client).wire145;
        ((CipherState) client).wire73 = ((CipherState) client).wire37 ^ ((CipherState) client).wire73;
        ((CipherState) client).wire73 = ((CipherState) client).wire84 | ((CipherState) client).wire73;
        ((CipherState) client).wire150 = ((CipherState) client).wire5 | ((CipherState) client).wire145;
        ((CipherState) client).wire127 = ((CipherState) client).wire145 & ~((CipherState) client).wire5;
        ((CipherState) client).wire113 = ((CipherState) client).wire21 & ~((CipherState) client).wire37;
        ((CipherState) client).wire85 = ((CipherState) client).wire5 | ((CipherState) client).wire113;
        ((CipherState) client).wire13 = ((CipherState) client).wire5 | ((CipherState) client).wire113;
        ((CipherState) client).wire13 = ((CipherState) client).wire128 ^ ((CipherState) client).wire13;
        ((CipherState) client).wire128 = ((CipherState) client).wire37 | ((CipherState) client).wire113;
        ((CipherState) client).wire85 = ((CipherState) client).wire128 ^ ((CipherState) client).wire85;
        ((CipherState) client).wire85 = ((CipherState) client).wire84 | ((CipherState) client).wire85;
        ((CipherState) client).wire128 = ((CipherState) client).wire128 & ~((CipherState) client).wire5;
        ((CipherState) client).wire128 = ((CipherState) client).wire21 ^ ((CipherState) client).wire128;
        ((CipherState) client).wire85 = ((CipherState) client).wire128 ^ ((CipherState) client).wire85;
        ((CipherState) client).wire113 = ((CipherState) client).wire113 & ~((CipherState) client).wire5;
        ((CipherState) client).wire113 = ((CipherState) client).wire145 ^ ((CipherState) client).wire113;
        ((CipherState) client).wire110 = ((CipherState) client).wire113 ^ ((CipherState) client).wire110;
        ((CipherState) client).wire113 = ((CipherState) client).wire37 | ((CipherState) client).wire21;
        ((CipherState) client).wire95 = ((CipherState) client).wire113 ^ ((CipherState) client).wire95;
        ((CipherState) client).wire113 = ((CipherState) client).wire84 & ~((CipherState) client).wire95;
        ((CipherState) client).wire113 = ((CipherState) client).wire21 ^ ((CipherState) client).wire113;
        ((CipherState) client).wire73 = ((CipherState) client).wire95 ^ ((CipherState) client).wire73;
        ((CipherState) client).wire95 = ((CipherState) client).wire21 ^ ((CipherState) client).wire5;
        ((CipherState) client).wire145 = ((CipherState) client).wire95 | ((CipherState) client).wire84;
        ((CipherState) client).wire145 = ((CipherState) client).wire127 ^ ((CipherState) client).wire145;
        ((CipherState) client).wire95 = ((CipherState) client).wire95 | ((CipherState) client).wire84;
        ((CipherState) client).wire95 = ((CipherState) client).wire13 ^ ((CipherState) client).wire95;
        ((CipherState) client).wire13 = ((CipherState) client).wire21 ^ ((CipherState) client).wire37;
        ((CipherState) client).wire150 = ((CipherState) client).wire13 ^ ((CipherState) client).wire150;
        ((CipherState) client).wire120 = ((CipherState) client).wire150 ^ ((CipherState) client).wire120;
        ((CipherState) client).wire150 = ((CipherState) client).wire26 & ((CipherState) client).wire164;
        ((CipherState) client).wire72 = ((CipherState) client).wire150 ^ ((CipherState) client).wire72;
        ((CipherState) client).wire72 = ((CipherState) client).wire50 & ((CipherState) client).wire72;
        ((CipherState) client).wire72 = ((CipherState) client).wire131 ^ ((CipherState) client).wire72;
        ((CipherState) client).wire72 = ((CipherState) client).wire72 & ~((CipherState) client).wire4;
        ((CipherState) client).wire72 = ((CipherState) client).wire79 ^ ((CipherState) client).wire72;
        ((CipherState) client).wire57 = ((CipherState) client).wire72 ^ ((CipherState) client).wire57;
        ((CipherState) client).wire72 = ((CipherState) client).wire57 & ~((CipherState) client).wire41;
        ((CipherState) client).wire79 = ((CipherState) client).wire57 & ~((CipherState) client).wire41;
        ((CipherState) client).wire131 = ((CipherState) client).wire57 & ((CipherState) client).wire41;
        ((CipherState) client).wire150 = ((CipherState) client).wire57 & ((CipherState) client).wire41;
        ((CipherState) client).wire13 = ((CipherState) client).wire57 & ((CipherState) client).wire3;
        ((CipherState) client).wire127 = ((CipherState) client).wire41 ^ ((CipherState) client).wire57;
        ((CipherState) client).wire127 = ((CipherState) client).wire3 & ((CipherState) client).wire127;
        ((CipherState) client).wire128 = ((CipherState) client).wire57 & ((CipherState) client).wire41;
        ((CipherState) client).wire164 = ((CipherState) client).wire26 & ((CipherState) client).wire164;
        ((CipherState) client).wire164 = ((CipherState) client).wire151 ^ ((CipherState) client).wire164;
        ((CipherState) client).wire114 = ((CipherState) client).wire164 ^ ((CipherState) client).wire114;
        ((CipherState) client).wire114 = ((CipherState) client).wire50 & ~((CipherState) client).wire114;
        ((CipherState) client).wire114 = ((CipherState) client).wire139 ^ ((CipherState) client).wire114;
        ((CipherState) client).wire114 = ((CipherState) client).wire114 & ~((CipherState) client).wire4;
        ((CipherState) client).wire114 = ((CipherState) client).wire64 ^ ((CipherState) client).wire114;
        ((CipherState) client).wire47 = ((CipherState) client).wire114 ^ ((CipherState) client).wire47;
        ((CipherState) client).wire114 = ((CipherState) client).wire135 & ~((CipherState) client).wire26;
        ((CipherState) client).wire64 = ((CipherState) client).wire114 | ((CipherState) client).wire26;
        ((CipherState) client).wire139 = ((CipherState) client).wire64 & ~((CipherState) client).wire2;
        ((CipherState) client).wire139 = ((CipherState) client).wire135 ^ ((CipherState) client).wire139;
        ((CipherState) client).wire86 = ((CipherState) client).wire139 ^ ((CipherState) client).wire86;
        ((CipherState) client).wire137 = ((CipherState) client).wire86 ^ ((CipherState) client).wire137;
        ((CipherState) client).wire134 = ((CipherState) client).wire137 ^ ((CipherState) client).wire134;
        ((CipherState) client).wire134 = ((CipherState) client).wire134 ^ ((CipherState) client).wire25;
        ((CipherState) client).wire137 = ((CipherState) client).wire115 | ((CipherState) client).wire134;
        ((CipherState) client).wire86 = ((CipherState) client).wire134 & ~((CipherState) client).wire115;
        ((CipherState) client).wire164 = ((CipherState) client).wire115 | ((CipherState) client).wire134;
        ((CipherState) client).wire151 = ((CipherState) client).wire134 & ~((CipherState) client).wire115;
        ((CipherState) client).wire69 = ((CipherState) client).wire139 ^ ((CipherState) client).wire69;
        ((CipherState) client).wire64 = ((CipherState) client).wire64 & ~((CipherState) client).wire2;
        ((CipherState) client).wire64 = ((CipherState) client).wire64 & ~((CipherState) client).wire34;
        ((CipherState) client).wire64 = ((CipherState) client).wire125 ^ ((CipherState) client).wire64;
        ((CipherState) client).wire64 = ((CipherState) client).wire10 & ~((CipherState) client).wire64;
        ((CipherState) client).wire141 = ((CipherState) client).wire114 ^ ((CipherState) client).wire141;
        ((CipherState) client).wire141 = ((CipherState) client).wire141 | ((CipherState) client).wire34;
        ((CipherState) client).wire141 = ((CipherState) client).wire2 ^ ((CipherState) client).wire141;
        ((CipherState) client).wire141 = ((CipherState) client).wire105 | ((CipherState) client).wire141;
        ((CipherState) client).wire125 = ((CipherState) client).wire2 | ((CipherState) client).wire114;
        ((CipherState) client).wire125 = ((CipherState) client).wire135 ^ ((CipherState) client).wire125;
        ((CipherState) client).wire91 = ((CipherState) client).wire34 & ((CipherState) client).wire125;
        ((CipherState) client).wire91 = ((CipherState) client).wire152 ^ ((CipherState) client).wire91;
        ((CipherState) client).wire91 = ((CipherState) client).wire91 & ~((CipherState) client).wire105;
        ((CipherState) client).wire91 = ((CipherState) client).wire48 ^ ((CipherState) client).wire91;
        ((CipherState) client).wire125 = ((CipherState) client).wire125 & ~((CipherState) client).wire34;
        ((CipherState) client).wire125 = ((CipherState) client).wire97 ^ ((CipherState) client).wire125;
        ((CipherState) client).wire141 = ((CipherState) client).wire125 ^ ((CipherState) client).wire141;
        ((CipherState) client).wire125 = ((CipherState) client).wire114 & ~((CipherState) client).wire2;
        ((CipherState) client).wire125 = ((CipherState) client).wire114 ^ ((CipherState) client).wire125;
        ((CipherState) client).wire125 = ((CipherState) client).wire34 & ((CipherState) client).wire125;
        ((CipherState) client).wire125 = ((CipherState) client).wire118 ^ ((CipherState) client).wire125;
        ((CipherState) client).wire123 = ((CipherState) client).wire125 ^ ((CipherState) client).wire123;
        ((CipherState) client).wire123 = ((CipherState) client).wire10 & ~((CipherState) client).wire123;
        ((CipherState) client).wire123 = ((CipherState) client).wire91 ^ ((CipherState) client).wire123;
        ((CipherState) client).wire39 = ((CipherState) client).wire123 ^ ((CipherState) client).wire39;
        ((CipherState) client).wire123 = ((CipherState) client).wire39 & ~((CipherState) client).wire31;
        ((CipherState) client).wire91 = ((CipherState) client).wire31 ^ ((CipherState) client).wire39;
        ((CipherState) client).wire125 = ((CipherState) client).wire39 & ~((CipherState) client).wire31;
        ((CipherState) client).wire118 = ((CipherState) client).wire39 & ((CipherState) client).wire31;
        ((CipherState) client).wire48 = ((CipherState) client).wire39 & ((CipherState) client).wire31;
        ((CipherState) client).wire67 = ((CipherState) client).wire2 | ((CipherState) client).wire114;
        ((CipherState) client).wire67 = ((CipherState) client).wire97 ^ ((CipherState) client).wire67;
    }

    /**
     * Forwards to the network handler's release. The handler comes from
     * ClientImpl.getNetworkHandler and is used with no null check, so a null handler ends in
     * NullPointerException. A later checkNetworkThread call looks the handler up again instead of
     * using a copy kept from this call.
     */
    public void release() {
        ((ClientImpl) client).getNetworkHandler().release();
    }

    /**
     * Its only effect is the cast. It returns normally when the held object is a ClientImpl and
     * throws ClassCastException otherwise, so calling it confirms which kind of object the gateway
     * wraps before the ClientImpl accessors are used. A null held object, possible only through
     * the CipherState or ClientHandle constructors, passes, because casting null always succeeds.
     */
    public void verifyClient() {
        final ClientImpl c = (ClientImpl) client;
    }

    /**
     * Returns the ClientImpl's DispatchChannel through its getter. Nothing here caches the result,
     * so each call asks the ClientImpl again and reflects any change it has made since.
     */
    public DispatchChannel getDispatcher() {
        return ((ClientImpl) client).getDispatcher();
    }

    /**
     * Getter-based delegate for the Publisher. The gateway adds nothing but the cast, so a null
     * from ClientImpl.getPublisher is passed straight to the caller.
     */
    public Publisher getPublisher() {
        return ((ClientImpl) client).getPublisher();
    }

    /**
     * Returns the Scheduler from ClientImpl.getScheduler on every call, with the same
     * ClassCastException precondition as the other accessors when the held object is a different
     * class.
     */
    public Scheduler getScheduler() {
        return ((ClientImpl) client).getScheduler();
    }

    /**
     * Delegates to ClientImpl.getStatusReporter. No thread check is made here, unlike code that
     * calls checkNetworkThread first, so any thread may fetch the reporter.
     */
    public StatusReporter getStatusReporter() {
        return ((ClientImpl) client).getStatusReporter();
    }

    /**
     * Returns the MessageCodec from the ClientImpl getter without wrapping or checking it, so what
     * the caller gets is the same reference the ClientImpl hands out.
     */
    public MessageCodec getMessageCodec() {
        return ((ClientImpl) client).getMessageCodec();
    }

    /**
     * Hands back ClientImpl.getSecurityProvider's result as it is. Unlike getChannel and
     * getSession, it makes no checkComponent call before returning.
     */
    public SecurityProvider getSecurityProvider() {
        return ((ClientImpl) client).getSecurityProvider();
    }

    /**
     * Delegates to ClientImpl.getTimerService. Repeated calls return whatever the getter returns
     * each time; the gateway keeps no copy between calls.
     */
    public TimerService getTimerService() {
        return ((ClientImpl) client).getTimerService();
    }

    /**
     * Returns the EventLogger from ClientImpl.getEventLogger and adds only the cast to ClientImpl,
     * which fails with ClassCastException for an instance built from a CipherState or ClientHandle
     * that is not also a ClientImpl.
     */
    public EventLogger getEventLogger() {
        return ((ClientImpl) client).getEventLogger();
    }
}
