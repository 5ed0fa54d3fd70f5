/*
 * Protobuf-style message with two optional int enum fields: networkType as field 1 and
 * cellularNetworkType as field 2. A null field is absent, so it is neither written nor counted in
 * the size. mergeFrom reads tags until it gets 0, keeps values that fall in each enum's allowed
 * set, and stores out-of-range values and unknown tags as unknown fields.
 */
package ads.config;

public final class NetworkTypeInfo extends ExtendableProto<NetworkTypeInfo> {
  public NetworkTypeInfo() {
    this.unknownFields = null;
    this.cachedSize = -1;
  }

	public Integer networkType = null;
	public Integer cellularNetworkType = null;

  @Override
  public final void writeTo(ProtoWriter protoWriter) throws ProtoWriteException {
    // Known fields are written in field-number order, before the unknown fields that super writes.
    if (this.networkType != null) {
      protoWriter.writeInt32(1, this.networkType);
    }
    if (this.cellularNetworkType != null) {
      protoWriter.writeInt32(2, this.cellularNetworkType);
    }
    super.writeTo(protoWriter);
  }

  @Override
  public final int getSerializedSize() {
    // Starts from the base size, so unknown fields are counted as well.
    int size = super.getSerializedSize();
    if (this.networkType != null) {
      size = SizeHelper.addIntegerSize(this.networkType, 1, size);
    }
    if (this.cellularNetworkType != null) {
      return SizeHelper.addIntegerSize(this.cellularNetworkType, 2, size);
    }
    return size;
  }

  @Override
  public final ProtoMessage mergeFrom(ProtoReader input) {
    while (true) {
      // A tag is the field number shifted left 3 plus the wire type: (1<<3)|0 = 8 is field 1 as a
      // varint, 16 is field 2, and 0 marks the end of input.
      int tag = input.readTag();
      int position;
      switch (tag) {
        case 0:
          return this;
        case 8:
          // Saves the position before the value so an invalid value can be re-read and kept as an
          // unknown field.
          position = input.getPosition();
          try {
            int networkType = input.readInt32();
            // Valid networkType values are 0 to 2; for example 5 throws here and is caught just
            // below.
            if (networkType >= 0 && networkType <= 2) {
              this.networkType = Integer.valueOf(networkType);
              continue;
            }
            throw new IllegalArgumentException(new StringBuilder(43).append(networkType)
                .append(" is not a valid enum NetworkType").toString());
          } catch (IllegalArgumentException e) {
            // an out-of-range value is kept as an unknown field below
          }
          break;
        case 16:
          position = input.getPosition();
          try {
            int cellularNetworkType = input.readInt32();
            // Valid cellular values are 0, 1, 2 and 4, so 3 takes the throw path.
            if ((cellularNetworkType >= 0 && cellularNetworkType <= 2) || (cellularNetworkType >= 4 && cellularNetworkType <= 4)) {
              this.cellularNetworkType = Integer.valueOf(cellularNetworkType);
              continue;
            }
            throw new IllegalArgumentException(new StringBuilder(51).append(cellularNetworkType)
                .append(" is not a valid enum CellularNetworkType").toString());
          } catch (IllegalArgumentException e) {
            // an out-of-range value is kept as an unknown field below
          }
          break;
        default:
          // When storeUnknownField returns false, parsing stops and returns what was read so far.
          if (!storeUnknownField(input, tag)) {
            return this;
          }
          continue;
      }
      // Reached only after a caught enum error: rewinds to the saved position and stores the whole
      // field as unknown instead of dropping it.
      input.resetTo(position, input.lastTag);
      storeUnknownField(input, tag);
    }
  }
}
