/*
 * Fluent builder over an n1_2 held in the inherited field o, where every set, clear and add method
 * returns this for chaining. Each mutator runs the same prologue first: if the inherited flag p is
 * set, it calls q() and clears p, so in a run of mutators only the first calls q(). The method
 * then hands o and its argument to one static n1_2 mutator. Getters skip the prologue and read o
 * directly. Builder arguments are turned into messages through n() and cast to the element type
 * the n1_2 static expects.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.r1_2;

import java.util.Collections;
import java.util.List;

public final class MessageBuilder extends com.google.android.gms.internal.measurement.p2 implements MessageOrBuilder {
    /**
     * Hands n1_2.Q1() to the p2 constructor. Every method below casts o to n1_2, so o must keep
     * holding an n1_2.
     */
    public MessageBuilder() {
        super(n1_2.Q1());
    }

    /**
     * The token is never read; this overload only chains to the no-argument constructor.
     */
    public MessageBuilder(BuilderToken b) {
        this();
    }

    /**
     * Reads o through y1() without the prologue, so calling it never triggers q().
     */
    public final int getCount() {
        return ((n1_2) this.o).y1();
    }

    /**
     * Clearing p right after q() is what keeps later calls in the same chain from calling q()
     * again. Without it, q() would run before every write.
     */
    public final MessageBuilder setCount(int value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.v0((n1_2) this.o, value);
        return this;
    }

    public final String getName() {
        return ((n1_2) this.o).F();
    }

    /**
     * Builds the nested message with n() and casts it to r1_2, so a builder yielding another type
     * throws ClassCastException after the prologue has run. It stores through K0, the same static
     * used by setNestedMessage.
     */
    public final MessageBuilder setNestedBuilder(NestedBuilder nestedBuilder) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.K0(
                (n1_2) this.o,
                (r1_2) nestedBuilder.n()
        );
        return this;
    }

    /**
     * setFlags writes through n0, while clearFlags further down resets through a separate static,
     * t0.
     */
    public final MessageBuilder setFlags(int value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.n0((n1_2) this.o, value);
        return this;
    }

    /**
     * Takes an already built r1_2 and goes through the same K0 mutator as setNestedBuilder,
     * skipping the n() conversion.
     */
    public final MessageBuilder setNestedMessage(r1_2 message) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.K0((n1_2) this.o, message);
        return this;
    }

    public final MessageBuilder setTimestamp(long value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.Z((n1_2) this.o, value);
        return this;
    }

    /**
     * Clear methods pass only o; which part of the message is reset is decided inside the static
     * they call, l0 here.
     */
    public final MessageBuilder clearItems() {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.l0((n1_2) this.o);
        return this;
    }

    public final MessageBuilder setDuration(long value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.y0((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder clearFlags() {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.t0((n1_2) this.o);
        return this;
    }

    public final MessageBuilder clearAttributes() {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.Y0((n1_2) this.o);
        return this;
    }

    /**
     * String setters pass the value unchanged to their static, B0 here; clearSource resets the
     * same name through Q instead.
     */
    public final MessageBuilder setSource(String value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.B0((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder clearSource() {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.Q((n1_2) this.o);
        return this;
    }

    public final MessageBuilder setSequence(long value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.m0((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder clearKey() {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.G0((n1_2) this.o);
        return this;
    }

    public final MessageBuilder setKey(String value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.X0((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder clearValue() {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.p0((n1_2) this.o);
        return this;
    }

    // Always ends by throwing a NullPointerException.
    public final MessageBuilder setLabel(String value) {
        // The prologue runs before the throw, so q() may already have been called and p cleared
        // even though the call fails without reaching any n1_2 mutator.
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2 o = (n1_2) this.o;

        int value2 = n1_2.zza;
        throw null;
    }

    public final MessageBuilder clearLabel() {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.j0((n1_2) this.o);
        return this;
    }

    /**
     * Long setters such as this one pass the value straight through, here to X, with no range
     * check in this class.
     */
    public final MessageBuilder setOffset(long value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.X((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder clearType() {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.W0((n1_2) this.o);
        return this;
    }

    /**
     * setStartTime writes through P0, a different static from the P used by setStart further down.
     */
    public final MessageBuilder setStartTime(long value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.P0((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder clearEndTime() {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.T0((n1_2) this.o);
        return this;
    }

    public final MessageBuilder setScope(String value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.H0((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder clearScope() {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.R0((n1_2) this.o);
        return this;
    }

    /**
     * Builds the item with itemBuilder.n(), casts it to i1_2, then passes index and item to S.
     * addItem uses the same conversion but calls W instead.
     */
    public final MessageBuilder setItemAt(int index, ItemBuilder itemBuilder) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.S((n1_2) this.o, index, (i1_2) itemBuilder.n());
        return this;
    }

    public final MessageBuilder clearCount() {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.h0((n1_2) this.o);
        return this;
    }

    public final MessageBuilder setHost(String value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.u0((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder clearHost() {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.E0((n1_2) this.o);
        return this;
    }

    public final MessageBuilder setPath(String value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.q0((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder clearPath() {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.x0((n1_2) this.o);
        return this;
    }

    public final MessageBuilder setSize(long value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.e0((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder setName(String value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.o0((n1_2) this.o, value);
        return this;
    }

    /**
     * Boolean setters behave like the others; setEnabled goes through i0 and setDebug through r0.
     */
    public final MessageBuilder setEnabled(boolean value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.i0((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder setVersion(String value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.V0((n1_2) this.o, value);
        return this;
    }

    // The argument is ignored; the platform is always "android".
    public final MessageBuilder setPlatform(String value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.U0((n1_2) this.o, "android");
        return this;
    }

    /**
     * Converts detailsBuilder through n() and a cast to o1_2 before U stores it. A null builder
     * throws NullPointerException at n(), after the prologue has already run.
     */
    public final MessageBuilder setDetails(DetailsBuilder detailsBuilder) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.U((n1_2) this.o, (o1_2) detailsBuilder.n());
        return this;
    }

    public final MessageBuilder setRate(long value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.S0((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder setLimit(long value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.Q0((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder setLevel(int value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.w0((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder setTag(String value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.g0((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder setPriority(int value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.R((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder setDebug(boolean value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.r0((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder setLocale(String value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.D0((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder setBudget(long value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.O0((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder setRetries(int value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.a1((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder setTimeout(long value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.N0((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder setBufferSize(long value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.f0((n1_2) this.o, value);
        return this;
    }

    /**
     * Places an r1_2 at a position through J0. Unlike setNestedMessage, it takes an index, and
     * getMessageAt reads by index through R1.
     */
    public final MessageBuilder setMessageAt(int index, r1_2 message) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.J0((n1_2) this.o, index, message);
        return this;
    }

    public final MessageBuilder setAppId(String value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.Z0((n1_2) this.o, value);
        return this;
    }

    public final r1_2 getMessageAt(int index) {
        return ((n1_2) this.o).R1(index);
    }

    public final String getLabel() {
        return ((n1_2) this.o).T1();
    }

    /**
     * Wraps the list returned by N() with Collections.unmodifiableList, so any add, remove or set
     * on the returned list throws UnsupportedOperationException.
     */
    public final List getItemList() {
        return Collections.unmodifiableList(((n1_2) this.o).N());
    }

    /**
     * Applies the same read-only wrapping as getItemList to the list from O().
     */
    public final List getEntries() {
        return Collections.unmodifiableList(((n1_2) this.o).O());
    }

    /**
     * Reads its count through C1 without the prologue, like the other getters.
     */
    public final int getEntryCount() {
        return ((n1_2) this.o).C1();
    }

    public final MessageBuilder setMode(int value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.I0((n1_2) this.o, value);
        return this;
    }

    public final long getTimestamp() {
        return ((n1_2) this.o).H1();
    }

    public final MessageBuilder setState(int value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.M0((n1_2) this.o, value);
        return this;
    }

    public final long getEndTime() {
        return ((n1_2) this.o).L1();
    }

    public final MessageBuilder setAlias(String value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.T((n1_2) this.o, value);
        return this;
    }

    /**
     * Returns the i1_2 that O1 yields for index. Nothing is converted here, unlike the
     * builder-taking mutators.
     */
    public final i1_2 getItemAt(int index) {
        return ((n1_2) this.o).O1(index);
    }

    public final MessageBuilder setStart(long value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.P((n1_2) this.o, value);
        return this;
    }

    /**
     * Passes the Iterable to s0 unchanged. Its elements are not converted here, unlike addItem,
     * which builds one element from an ItemBuilder.
     */
    public final MessageBuilder addAllItems(Iterable itemIterable) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.s0((n1_2) this.o, itemIterable);
        return this;
    }

    public final MessageBuilder setUnit(String value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.c0((n1_2) this.o, value);
        return this;
    }

    /**
     * Like the other addAll methods, it hands the Iterable straight to one n1_2 static, C0 here,
     * once the prologue is done.
     */
    public final MessageBuilder addAllEntries(Iterable entryIterable) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.C0((n1_2) this.o, entryIterable);
        return this;
    }

    public final MessageBuilder setLanguage(String value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.k0((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder addAllValues(Iterable valueIterable) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.V((n1_2) this.o, valueIterable);
        return this;
    }

    public final MessageBuilder setRegion(String value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.b0((n1_2) this.o, value);
        return this;
    }

    public final MessageBuilder addAllTags(Iterable tagIterable) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.F0((n1_2) this.o, tagIterable);
        return this;
    }

    /**
     * Bulk add through L0. A null Iterable is not checked here and goes straight to the static.
     */
    public final MessageBuilder addAllIds(Iterable idIterable) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.L0((n1_2) this.o, idIterable);
        return this;
    }

    public final MessageBuilder setCountry(String value) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.d0((n1_2) this.o, value);
        return this;
    }

    /**
     * Converts itemBuilder via n() and a cast to i1_2, then appends it with W. A builder yielding
     * another type throws ClassCastException after q() may already have run.
     */
    public final MessageBuilder addItem(ItemBuilder itemBuilder) {
        if (this.p) {
            q();
            this.p = false;
        }
        n1_2.W((n1_2) this.o, (i1_2) itemBuilder.n());
        return this;
    }
}
