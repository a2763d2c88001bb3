/*
 * Exposes ready-made b_2 serializers for primitives, strings, Duration, Uuid, Unit, unsigned types
 * and primitive arrays, either as extensions on each type's companion or as top-level functions.
 * Each one only returns a member read from one of the imported xi types, and does no other work.
 * Functions carrying experimental annotations require their callers to opt in.
 */
package serial.builtins

import kotlin.time.Duration
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import app.serialization.b_2
import xi.a2_2
import xi.b2_2
import xi.d2_2
import xi.e0_2
import xi.e2_2
import xi.e_2
import xi.f0_2
import xi.f_2
import xi.g2_2
import xi.h2_2
import xi.h_2
import xi.i2_2
import xi.i_2
import xi.j2_2
import xi.l0_2
import xi.l_2
import xi.m0_2
import xi.m_2
import xi.p_2
import xi.q1_2
import xi.q_2
import xi.r1_2
import xi.r_2
import xi.s1_2
import xi.t0_2
import xi.u0_2
import xi.x1_2
import xi.y1_2
import xi.y_2
import xi.z_2

//region Primitives

public fun Short.Companion.shortSerializer(): b_2<Short> = r1_2.a

public fun String.Companion.stringSerializer(): b_2<String> = s1_2.a

public fun Duration.Companion.durationSerializer(): b_2<Duration> = r_2.a

/**
 * Callers must opt in to ExperimentalUuidApi, since the Uuid type is itself experimental.
 */
@ExperimentalUuidApi
public fun Uuid.Companion.uuidSerializer(): b_2<Uuid> = j2_2.a

//endregion

//region Arrays

public fun booleanArraySerializer(): b_2<BooleanArray> = e_2.c

/**
 * Array serializers read member c of their xi type, while the primitive ones read member a.
 */
public fun byteArraySerializer(): b_2<ByteArray> = h_2.c

public fun charArraySerializer(): b_2<CharArray> = l_2.c

public fun doubleArraySerializer(): b_2<DoubleArray> = p_2.c

public fun floatArraySerializer(): b_2<FloatArray> = y_2.c

public fun intArraySerializer(): b_2<IntArray> = e0_2.c

public fun longArraySerializer(): b_2<LongArray> = l0_2.c

public fun nothingSerializer(): b_2<Nothing> = t0_2.a

public fun shortArraySerializer(): b_2<ShortArray> = q1_2.c

//endregion

//region Unsigned Arrays

@ExperimentalUnsignedTypes
public fun uByteArraySerializer(): b_2<UByteArray> = x1_2.c

@ExperimentalUnsignedTypes
public fun uIntArraySerializer(): b_2<UIntArray> = a2_2.c

@ExperimentalUnsignedTypes
public fun uLongArraySerializer(): b_2<ULongArray> = d2_2.c

@ExperimentalUnsignedTypes
public fun uShortArraySerializer(): b_2<UShortArray> = g2_2.c

//endregion

//region Util

public fun <T> b_2<T>.nullableSerializer(): b_2<T> {
    // Returns the receiver unchanged when its descriptor's b() is true, so no wrapper is created
    // in that case.
    if (descriptor.b()) return this
    // Otherwise a new u0_2 wraps the receiver on every call, and the declared type stays b_2<T>.
    return u0_2(this)
}

//endregion

//region Unsigned Primitives

@ExperimentalUnsignedTypes
public fun UByte.Companion.uByteSerializer(): b_2<UByte> = y1_2.a

@ExperimentalUnsignedTypes
public fun UInt.Companion.uIntSerializer(): b_2<UInt> = b2_2.a

@ExperimentalUnsignedTypes
public fun ULong.Companion.uLongSerializer(): b_2<ULong> = e2_2.a

@ExperimentalUnsignedTypes
public fun UShort.Companion.uShortSerializer(): b_2<UShort> = h2_2.a

//endregion

//region Unit

public fun Unit.unitSerializer(): b_2<Unit> = i2_2.b

//endregion

//region Primitives

public fun Boolean.Companion.booleanSerializer(): b_2<Boolean> = f_2.a

public fun Byte.Companion.byteSerializer(): b_2<Byte> = i_2.a

public fun Char.Companion.charSerializer(): b_2<Char> = m_2.a

public fun Double.Companion.doubleSerializer(): b_2<Double> = q_2.a

public fun Float.Companion.floatSerializer(): b_2<Float> = z_2.a

public fun Int.Companion.intSerializer(): b_2<Int> = f0_2.a

/**
 * Long reads from m0_2 while LongArray reads from l0_2, so element and array serializers come from
 * different xi types.
 */
public fun Long.Companion.longSerializer(): b_2<Long> = m0_2.a

//endregion
