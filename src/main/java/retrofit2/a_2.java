/*
 * Turns the argument array of one invocation into a call object and lets a subclass make the
 * return value from it. a builds an l_2 from the stored source, factory and converter plus the
 * arguments, then calls the abstract c with it. a_3 returns whatever its adapter's b makes of that
 * call. b_2 and c_2 adapt the call, take a Continuation from the last argument, register a
 * KotlinExtensions lambda on a j_2, start the call with T0 and return j_2's o(). If a step inside
 * their try block throws, the exception goes to KotlinExtensions.a with the continuation.
 */
package retrofit2;

import bi.f_2;
import bi.k_2;
import bi.l_2;
import bi.s;
import bi.v_2;

import dh.j_2;

import ng.Continuation;

import nh.d;
import nh.z_2;

public abstract class a_2<ResponseT, ReturnT> extends v_2<ReturnT> {
    /**
     * All three fields are set once in the constructor and passed unchanged into every l_2 that a
     * builds.
     */
    public final d.a_2 b;
    public final f_2<z_2, ResponseT> c;
    public final s a;

    public static final class a_3<ResponseT, ReturnT> extends a_2<ResponseT, ReturnT> {
        public final bi.c_2<ResponseT, ReturnT> d;

        public a_3(s source, d.a_2 factory, f_2<z_2, ResponseT> converter, bi.c_2<ResponseT, ReturnT> adapter) {
            super(source, factory, converter);
            this.d = adapter;
        }

        @Override
        public final ReturnT c(bi.b_2<ResponseT> call, Object[] args) {
            // args is not used here; the result comes only from the adapter applied to the call.
            return this.d.b(call);
        }
    }

    public static final class b_2<ResponseT> extends a_2<ResponseT, Object> {
        public final bi.c_2<ResponseT, bi.b_2<ResponseT>> d;

        // The continuation is the last argument of a suspend call
        @Override
        public final Object c(bi.b_2<ResponseT> call, Object[] args) {
            bi.b_2<ResponseT> adapted = this.d.b(call);
            // The cast sits outside the try, so empty args or a last argument that is not a
            // Continuation throws straight to the caller.
            Continuation continuation = (Continuation) args[args.length - 1];
            try {
                j_2 cancellable = new j_2(cd.c_2.H(continuation), 1);
                cancellable.u(new KotlinExtensions$await$$inlined$suspendCancellableCoroutine$lambda$1(adapted));
                adapted.T0(new bi.j_2(cancellable));
                Object result = cancellable.o();
                return result;
            } catch (Exception e) {
                // An exception thrown during setup, including one from T0, is not rethrown here;
                // KotlinExtensions.a receives it with the continuation, and its result is
                // returned.
                return KotlinExtensions.a(e, continuation);
            }
        }

        public b_2(s source, d.a_2 factory, f_2 converter, bi.c_2 adapter) {
            super(source, factory, converter);
            this.d = adapter;
        }
    }

    public static final class c_2<ResponseT> extends a_2<ResponseT, Object> {
        public final bi.c_2<ResponseT, bi.b_2<ResponseT>> d;

        // The continuation is the last argument of a suspend call
        @Override
        public final Object c(bi.b_2<ResponseT> call, Object[] args) {
            bi.b_2<ResponseT> adapted = this.d.b(call);
            Continuation continuation = (Continuation) args[args.length - 1];
            try {
                j_2 cancellable = new j_2(cd.c_2.H(continuation), 1);
                cancellable.u(new KotlinExtensions$awaitResponse$$inlined$suspendCancellableCoroutine$lambda$1(adapted));
                // The same steps as in b_2, except T0 receives a k_2 instead of a bi.j_2 and the
                // registered lambda is the awaitResponse one.
                adapted.T0(new k_2(cancellable));
                Object result = cancellable.o();
                return result;
            } catch (Exception e) {
                return KotlinExtensions.a(e, continuation);
            }
        }

        public c_2(s source, d.a_2 factory, f_2<z_2, ResponseT> converter, bi.c_2<ResponseT, bi.b_2<ResponseT>> adapter) {
            super(source, factory, converter);
            this.d = adapter;
        }
    }

    public a_2(s source, d.a_2 factory, f_2<z_2, ResponseT> converter) {
        this.a = source;
        this.b = factory;
        this.c = converter;
    }

    public abstract ReturnT c(bi.b_2<ResponseT> call, Object[] args);

    @Override // bi.v_2
    public final ReturnT a(Object[] args) {
        // Each invocation builds its own l_2. c receives the same args array, which b_2 and c_2
        // read the continuation from.
        return c(new l_2(this.a, args, this.b, this.c), args);
    }
}
