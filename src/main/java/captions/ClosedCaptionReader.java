/*
 * Turns a descriptor byte payload into a list of closed-caption formats, one per advertised
 * service, and exposes a fixed list through the d_2 methods. parseCaptions walks tagged records
 * and decodes only tag 134; each such record replaces the list built so far. If no such record
 * appears, the list given to the constructor is returned, and the field itself is never changed.
 */
package captions;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import e2.i_2;
import k1.d_2;
import s.n0_2;
import s.o_2;
import s.p_2;

import v.e_2;
import v.u_2;

public final class ClosedCaptionReader implements d_2 {
  public final List captions;

  public ClosedCaptionReader(List captions) {
    this.captions = captions;
  }

  // Reads caption service descriptors (tag 0x86) and builds one format per service
  public List parseCaptions(i_2 sample) {
    u_2 buffer = new u_2((byte[]) sample.g);
    List captions = this.captions;

    while (buffer.a() > 0) {
      int type = buffer.x();
      int size = buffer.x();
      // payloadEnd is taken before any payload byte is read and is handed to J after each record,
      // whatever its tag.
      int payloadEnd = buffer.b + size;
      if (type == 134) {
        captions = new ArrayList<>();

        // Only the low five bits count services, so at most 31 are decoded.
        int numServices = buffer.x() & 31;
        for (int i = 0; i < numServices; ++i) {
          String language = buffer.v(3, StandardCharsets.UTF_8);
          int flags = buffer.x();
          boolean cea708 = (flags & 128) != 0;
          String mime;
          int accessibilityChannel;
          if (cea708) {
            mime = "application/cea-708";
            // The low six bits give the channel: flags 133 has bit 128 set, so it is CEA-708 on
            // channel 5.
            accessibilityChannel = flags & 63;
          } else {
            mime = "application/cea-608";
            accessibilityChannel = 1;
          }
          int byte1 = buffer.x() & 255;
          buffer.K(1);
          List initData = null;
          if (cea708) {
            boolean wideAspectRatio = (byte1 & 64) != 0;
            initData = Collections.singletonList(wideAspectRatio ? new byte[]{1} : new byte[]{0});
          }
          o_2 formatBuilder = new o_2();
          formatBuilder.m = n0_2.l(mime);
          formatBuilder.d = language;
          formatBuilder.J = accessibilityChannel;
          formatBuilder.p = initData;
          captions.add(new p_2(formatBuilder));
        }
      }
      buffer.J(payloadEnd);
    }

    return captions;
  }

  @Override
  public int f() {
    return 1;
  }

  @Override
  public List e(long timeUs) {
    // Non-negative times get the full list; negative times get an empty one.
    return timeUs >= 0L ? captions : Collections.EMPTY_LIST;
  }

  @Override
  public long c(int index) {
    e_2.b(index == 0);
    return 0L;
  }

  @Override
  public int a(long timeUs) {
    return timeUs < 0L ? 0 : -1;
  }
}
